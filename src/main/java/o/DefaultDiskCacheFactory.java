/*
 * Disk cache factory preset with a DiskCacheConfig for the given context.
 */
package o;

import android.content.Context;

public final class DefaultDiskCacheFactory extends DiskCacheFactory {
    public DefaultDiskCacheFactory(Context context) {
        super(new DiskCacheConfig(context));
    }
}
