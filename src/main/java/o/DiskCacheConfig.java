/*
 * Gives the disk cache its Android context and a fixed cache folder name.
 */
package o;

import android.content.Context;

public final class DiskCacheConfig implements DiskCacheFactory.CacheDirectoryProvider {
    public final Context context;
    public final String cacheName;

    public DiskCacheConfig(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
