// Stand-in for the image library's resource: a cached item with a byte size.
package unnamed;

public interface CachedResource {
    int getByteSize();
}
