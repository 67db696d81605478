// Stand-in for a camera library's image-available listener.
package unnamed;

public interface ImageListener {
    void onImageAvailable(ImageSource source);
}
