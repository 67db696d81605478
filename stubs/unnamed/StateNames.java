// Stand-in for a camera library's state lookups: a session state's ordinal and name.
package unnamed;

public final class StateNames {
    private StateNames() {}

    public static int ordinalOf(SessionState state) {
        return state.ordinal();
    }

    public static String nameOf(SessionState state) {
        return state.name();
    }
}
