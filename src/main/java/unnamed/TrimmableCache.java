package unnamed;

public final class TrimmableCache extends SizedLruCache {
    public RemovalListener listener;

    @Override
    public final int getSize(Object obj) {
        CachedResource resource = (CachedResource) obj;
        // A null entry counts as size 1.
        return resource == null ? 1 : resource.getByteSize();
    }

    @Override
    public final void onItemChanged(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        CachedResource value = (CachedResource) obj2;
        RemovalListener listener = this.listener;
        // Changed or evicted non-null resources go back to the engine's recycler.
        if (listener != null && value != null) {
            ((ResourceEngine) listener).recycler.recycle(value, true);
        }
    }

    public TrimmableCache(long j) {
        super(j);
    }

    public final void trimMemory(int i) {
        // Level 40 and above empties the cache. Levels 20–39, or exactly 15, trim to half of
        // maxSize, for example 100 to 50. Other levels do nothing.
        if (i >= 40) {
            trimToSize(0L); // clear
        } else if (i >= 20 || i == 15) {
            long j;
            synchronized (this) {
                j = this.maxSize;
            }
            trimToSize(j / 2);
        }
    }
}
