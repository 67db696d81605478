// Stand-in for a coroutine result's factory: wraps an exception as a failure.
package unnamed;

public final class Results {
    private Results() {}

    public static FailureResult failure(Throwable exception) {
        return new FailureResult(exception);
    }
}
