// Stand-in for a lock-free linked list's node: its next link is swapped atomically, and cleanup points the next node back at it.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ListHead {
    public static final AtomicReferenceFieldUpdater<ListHead, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ListHead.class, Object.class, "next");

    public volatile Object next;
    public volatile ListHead prev;

    public void cleanup(ListHead next) {
        next.prev = this;
    }
}
