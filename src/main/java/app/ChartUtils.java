/*
 * Static helpers for chart drawing: they measure text with a Paint, convert dp to pixels through
 * the statically held displayMetrics, and round values to one significant figure. Text measurement
 * reuses static Rect buffers, clearing each one before use instead of allocating. The size helpers
 * return objects taken from DragLogic.obtain.
 */
package app;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

public abstract class ChartUtils {
    public static int defaultMaxVisible;
    public static DisplayMetrics displayMetrics;
    private static Rect textBoundsRect;
    public static final Paint.FontMetrics fontMetricsBuffer;
    public static final Paint.FontMetrics fontMetrics;
    public static final Image imageHolder;
    public static int maxDrawSize;
    public static final Rect tempRect = new Rect();
    private static Rect textWidthRect;

    static {
        new Rect();
        textBoundsRect = new Rect();
        fontMetricsBuffer = new Paint.FontMetrics();
        textWidthRect = new Rect();
        imageHolder = new Image(1);
        maxDrawSize = 8000;
        defaultMaxVisible = 50;
        fontMetrics = new Paint.FontMetrics();
    }

    /**
     * The result is the height of the tight pixel bounds of demoText as linePaint draws it, so it
     * depends on the actual glyphs rather than on the font's line spacing.
     */
    public static int calcTextHeight(Paint linePaint, String demoText) {
        Rect rect = textBoundsRect;
        rect.set(0, 0, 0, 0);
        linePaint.getTextBounds(demoText, 0, demoText.length(), rect);
        return rect.height();
    }

    /**
     * displayMetrics must be set beforehand. For example, density 2.0 turns 10 dp into 20 px; if
     * the field is null, an error is logged and dp is returned unchanged.
     */
    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = displayMetrics;
        if (metrics != null) {
            return metrics.density * dp;
        }
        Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
        return dp;
    }

    /**
     * Keeps one significant figure. For 1234.5, ceil(log10) is 4, so pow is 10^-3,
     * Math.round(1.2345) is 1 and the result is 1000. Negatives keep their sign, and zero, NaN and
     * infinities return 0.
     */
    public static float roundToSignificantFigures(double number) {
        if (!Double.isInfinite(number) && !Double.isNaN(number) && number != 0.0d) {
            double d = number < 0.0d ? -number : number;
            float pow = (float) Math.pow(10.0d, 1 - ((int) ((float) Math.ceil((float) Math.log10(d)))));
            return Math.round(number * pow) / pow;
        }
        return 0.0f;
    }

    public static DragLogic calcTextSize(Paint linePaint, String demoText) {
        DragLogic instance = DragLogic.obtain(0.0f, 0.0f);
        Rect rect = textWidthRect;
        rect.set(0, 0, 0, 0);
        linePaint.getTextBounds(demoText, 0, demoText.length(), rect);
        instance.width = rect.width();
        instance.height = rect.height();
        return instance;
    }

    /**
     * Both angles are 0, so sin adds nothing and cos is 1. The result is just the absolute width
     * and height, e.g. (-3, 4) gives (3, 4).
     */
    public static DragLogic calcRotatedSize(float width, float height) {
        return DragLogic.obtain(Math.abs(((float) Math.sin(0.0d)) * height) + Math.abs(((float) Math.cos(0.0d)) * width), Math.abs(((float) Math.cos(0.0d)) * height) + Math.abs(((float) Math.sin(0.0d)) * width));
    }
}
