/*
 * Immutable record of one video size: width, height, aspect ratio and frame rate.
 */
package app;

import android.util.Rational;

public final class VideoSizeSpec {
    public final int width;
    public final Rational aspectRatio;
    public final int height;
    public final int frameRate;

    /**
     * The third argument is stored as height, so the order is width, ratio, height, then rate.
     */
    public VideoSizeSpec(int width, Rational rational, int n, int frameRate) {
        this.width = width;
        this.aspectRatio = rational;
        this.height = n;
        this.frameRate = frameRate;
    }
}
