// Stand-in for a camera library's enum of a capture result's source.
package unnamed;

public enum CaptureSourceType {
    UNKNOWN,
    CAMERA
}
