// Stand-in for a camera library's forwarding listener (kind 24): tells the wrapped listener that the wrapping source has an image.
package unnamed;

public class TaggedRelay implements ImageListener {
    public final int kind;
    private final ImageSource owner;
    private final ImageListener listener;

    public TaggedRelay(int kind, ImageSource owner, ImageListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        listener.onImageAvailable(owner);
    }
}
