// Stand-in for a lock-free linked list's decision symbol: a named outcome of an operation's prepare step.
package unnamed;

public final class PrepareResult {
    public final String name;

    public PrepareResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the bare name, where kotlinx.coroutines' Symbol prints it in angle brackets.
        return name;
    }
}
