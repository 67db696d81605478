// Stand-in for the image library's resource recycler: takes back resources that leave the cache.
package unnamed;

public interface ResourceRecycler {
    void recycle(CachedResource resource, boolean forceNextFrame);
}
