// Stand-in for a camera library's image request handle.
package unnamed;

public class ImageHandle {
}
