// Stand-in for a lock-free linked list's atomic operation descriptor: checked (prepare), then finished (complete) on the affected node.
package unnamed;

public abstract class LinkedNode {
    public abstract PrepareResult prepare(Object affected);

    public abstract void complete(Object affected, Object failure);
}
