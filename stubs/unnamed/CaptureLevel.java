// Stand-in for a camera library's enum of a capture result's level state.
package unnamed;

public enum CaptureLevel {
    UNKNOWN,
    CONVERGED
}
