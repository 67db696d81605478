// Stand-in for Kotlin's lambda base class: a function object of a given arity.
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }
}
