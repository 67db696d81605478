/*
 * Acts as a descriptor in a lock-free linked list. prepare lets the operation go ahead only while
 * the ResumeState still reports expectedOwner. complete then uses a CAS to swap this descriptor
 * out of the affected node's next link, installing newNode on success or restoring oldNext on
 * failure. oldNext must be set before a successful complete, or checkNotNull fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ListNode extends LinkedNode {

    public final ListHead newNode;

    public final Object expectedOwner;

    public final ResumeState state;

    /**
     * Holds the successor the affected node had before the change. On a failed complete it is
     * written back; on a successful one it is passed to cleanup.
     */
    public ListHead oldNext;

    public ListNode(ListHead listHead, ResumeState state, OwnerMarker owner) {
        this.state = state;
        this.expectedOwner = owner;
        this.newNode = listHead;
    }

    @Override
    public final PrepareResult prepare(Object affected) {
        // Compares by identity. Returning null lets the operation proceed, while CONDITION_FALSE
        // aborts it.
        if (this.state.currentOwner() == this.expectedOwner) {
            return null;
        }
        return ListSymbols.CONDITION_FALSE;
    }

    @Override
    public final void complete(Object affected, Object failure) {
        boolean success;
        ListHead node = (ListHead) affected;
        // Any non-null failure value counts as failure, whatever its type.
        if (failure == null) {
            success = true;
        } else {
            success = false;
        }
        ListHead inserted = this.newNode;
        ListHead update = inserted;
        if (!success) {
            update = this.oldNext;
        }
        // A null update means failure with no oldNext recorded; nothing is swapped and the
        // descriptor stays in place.
        if (update != null) {
            AtomicReferenceFieldUpdater updater = ListHead.nextUpdater;
            // Swap this descriptor out of the affected node's next link, retrying while it is still in place
            do {
                if (updater.compareAndSet(node, this, update)) {
                    // Only the thread whose CAS wins goes on to run cleanup, so cleanup runs at
                    // most once for each descriptor.
                    if (success) {
                        ListHead next = this.oldNext;
                        Preconditions.checkNotNull(next);
                        inserted.cleanup(next);
                        return;
                    }
                    return;
                }
            } while (updater.get(node) == this);
        }
    }
}
