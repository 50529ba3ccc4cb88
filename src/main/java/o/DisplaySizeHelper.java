/*
 * Finds the largest active display and derives a capped output size from it. getMaxSize calls
 * getLargestDisplay and turns the real size landscape. It then caps the size at 1920x1080 by area
 * and raises it to the PRIV maximum when sizeCache holds a size and that maximum is larger.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import androidx.camera.core.impl.SurfaceConfig;

public final class DisplaySizeHelper {
    private static Size DEFAULT_MAX_SIZE = new Size(1920, 1080);
    public static final Object LOCK = new Object();
    public static volatile DisplaySizeHelper instance;
    public final DisplayManager displayManager;
    public volatile Size cachedSize = null;
    public final SizeCache sizeCache = new SizeCache();

    public DisplaySizeHelper(Context context) {
        this.displayManager = (DisplayManager)context.getSystemService("display");
    }

    /**
     * A single display is returned as is, whatever its state. Otherwise, displays in state 1
     * (STATE_OFF) are skipped and the largest pixel area wins; on equal areas the earlier display
     * stays. If every display is off, IllegalArgumentException is thrown.
     */
    public final Display getLargestDisplay() {
        Display[] displays = this.displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display largest = null;
        int n = -1;
        for (Display display : displays) {
            if (display.getState() == 1) continue;
            Point point = new Point();
            display.getRealSize(point);
            int n2 = point.x * point.y;
            if (n2 <= n) continue;
            n = n2;
            largest = display;
        }
        if (largest != null) {
            return largest;
        }
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    public final Size getMaxSize() {
        Point point = new Point();
        this.getLargestDisplay().getRealSize(point);
        // Example: a 1080x2400 portrait display becomes 2400x1080; its area of 2,592,000 exceeds
        // 2,073,600, so the result is 1920x1080.
        Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
        Size defaultMaxSize = DEFAULT_MAX_SIZE;
        if (size.getWidth() * size.getHeight() > defaultMaxSize.getWidth() * defaultMaxSize.getHeight()) {
            size = defaultMaxSize;
        }
        if (this.sizeCache.size != null) {
            Size maxSize = ViewportUtil.getMaxSize(SurfaceConfig.ConfigType.PRIV);
            if (maxSize != null && maxSize.getWidth() * maxSize.getHeight() > size.getWidth() * size.getHeight()) {
                size = maxSize;
            }
        }
        return size;
    }
}
