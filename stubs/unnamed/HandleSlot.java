// Stand-in for a reactive library's sequential handle: holds the current subscription handle.
package unnamed;

public class HandleSlot {
    public volatile SubscriptionHandle current;

    // Puts the new handle in place of the held one, which is not cancelled.
    public void replace(SubscriptionHandle handle) {
        current = handle;
    }
}
