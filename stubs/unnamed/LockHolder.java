// Stand-in for a library's lock holder: the object to lock on.
package unnamed;

public class LockHolder {
    public final Object lock;

    public LockHolder(Object lock) {
        this.lock = lock;
    }
}
