/*
 * Holds a fixed 262144000-byte maximum size together with the DiskCacheConfig passed in, which is
 * stored as a Config.
 */
package o;

public class PressGestureScope$DefaultImpls implements tryAwaitRelease.asInterface {
    public final long maxSize;
    public final Config config;

    public PressGestureScope$DefaultImpls(DiskCacheConfig diskCacheConfig) {
        // 250 MiB
        this.maxSize = 262144000L;
        this.config = diskCacheConfig;
    }

    public interface Config {
    }
}
