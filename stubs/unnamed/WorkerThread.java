// Stand-in for an analytics SDK's worker: the one thread its state may be touched on.
package unnamed;

public class WorkerThread {
    private final Thread thread;

    public WorkerThread(Thread thread) {
        this.thread = thread;
    }

    public void checkOnThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
