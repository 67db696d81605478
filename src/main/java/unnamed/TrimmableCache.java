package unnamed;

import android.content.ComponentCallbacks2;

public final class TrimmableCache extends SizedLruCache {
    public RemovalListener listener;

    @Override
    public final int getSize(Object obj) {
        CachedResource resource = (CachedResource) obj;
        // A null entry counts as size 1.
        return resource == null ? 1 : resource.getByteSize();
    }

    @Override
    public final void onItemChanged(Object key, Object item) {
        CachedResource value = (CachedResource) item;
        RemovalListener listener = this.listener;
        // Changed or evicted non-null resources go back to the engine's recycler.
        if (listener != null && value != null) {
            ((ResourceEngine) listener).recycler.recycle(value, true);
        }
    }

    public TrimmableCache(long maxSize) {
        super(maxSize);
    }

    public final void trimMemory(int level) {
        // From TRIM_MEMORY_BACKGROUND up the cache is emptied. From TRIM_MEMORY_UI_HIDDEN, or at
        // exactly TRIM_MEMORY_RUNNING_CRITICAL, it is trimmed to half of maxSize, for example 100
        // to 50. Other levels do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L); // clear
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
        }
    }
}
