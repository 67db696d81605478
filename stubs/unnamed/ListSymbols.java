// Stand-in for a lock-free linked list's marker symbols.
package unnamed;

public final class ListSymbols {
    public static final PrepareResult CONDITION_FALSE = new PrepareResult("CONDITION_FALSE");

    private ListSymbols() {}
}
