// Stand-in for the image library's engine, as the cache's removal listener: hands removed resources to its recycler.
package unnamed;

public final class ResourceEngine implements RemovalListener {
    public final ResourceRecycler recycler;

    public ResourceEngine(ResourceRecycler recycler) {
        this.recycler = recycler;
    }
}
