// Stand-in for a library's shared singleton state: holds the dependency last set.
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();

    public volatile Dependency dependency;

    private SharedState() {}
}
