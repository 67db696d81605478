// Stand-in for Kotlin's Unit: the single value a function with no result returns.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
