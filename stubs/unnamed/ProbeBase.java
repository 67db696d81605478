// Stand-in for Kotlin's lambda base class as a probe factory extends it: a function object of a given arity.
package unnamed;

public abstract class ProbeBase {
    public final int arity;

    protected ProbeBase(int arity) {
        this.arity = arity;
    }
}
