// Stand-in for a camera library's zoom support: the zoom range the camera offers.
package unnamed;

public interface ZoomSupport {
    float getMaxZoom();

    float getMinZoom();
}
