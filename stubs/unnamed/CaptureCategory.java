// Stand-in for a camera library's enum of a capture result's category state.
package unnamed;

public enum CaptureCategory {
    UNKNOWN,
    FOCUSED
}
