// Stand-in for a futures library's registration (kind 19): the key a handle's close action is filed under in its tracker.
package unnamed;

public class TaggedTask {
    public final int kind;
    public final ResourceTracker tracker;
    public final CloseableHandle handle;

    public TaggedTask(int kind, ResourceTracker tracker, CloseableHandle handle) {
        this.kind = kind;
        this.tracker = tracker;
        this.handle = handle;
    }
}
