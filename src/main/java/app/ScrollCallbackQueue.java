package app;

import java.util.ArrayDeque;

public final class ScrollCallbackQueue
extends BoundedCache {
    /**
     * 500 is passed to BoundedCache unchanged.
     */
    public ScrollCallbackQueue() {
        super(500L);
    }

    // Hands evicted keys back to the shared pool for reuse.
    @Override
    public final void onItemEvicted(Object key, Object value) {
        CacheKeys.Key evicted = (CacheKeys.Key)key;
        ArrayDeque pool = CacheKeys.Key.POOL;
        // The offer runs under the pool's lock because ArrayDeque is not thread-safe.
        synchronized (pool) {
            pool.offer(evicted);
        }
    }
}
