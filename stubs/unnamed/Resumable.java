// Stand-in for a coroutine continuation: resumed with a value, or with a FailureResult.
package unnamed;

public interface Resumable {
    void resumeWith(Object result);
}
