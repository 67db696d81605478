// Stand-in for Kotlin's Unit: the one value of a call that returns nothing.
package unnamed;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {}
}
