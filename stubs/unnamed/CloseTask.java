// Stand-in for a futures library's close action (kind 19): closes its handle when run.
package unnamed;

public class CloseTask implements Runnable {
    public final int kind;
    private final CloseableHandle handle;

    public CloseTask(CloseableHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        handle.close();
    }
}
