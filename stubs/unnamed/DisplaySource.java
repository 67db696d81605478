// Stand-in for a library's display source: hands its display to a callback.
package unnamed;

public interface DisplaySource {
    void requestDisplay(DisplayCallback callback);
}
