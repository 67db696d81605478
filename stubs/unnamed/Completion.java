// Stand-in for Kotlin's Continuation as a suspending call receives it.
package unnamed;

public interface Completion {
}
