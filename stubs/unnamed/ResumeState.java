// Stand-in for a coroutine lock's state: who owns it now.
package unnamed;

public class ResumeState {
    public volatile Object owner;

    public Object currentOwner() {
        return owner;
    }
}
