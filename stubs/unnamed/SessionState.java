// Stand-in for a camera library's capture session states, in their order.
package unnamed;

public enum SessionState {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
