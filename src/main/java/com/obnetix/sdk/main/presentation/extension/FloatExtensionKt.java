/*
 * Each function reads Resources.getSystem() display metrics, so results follow the device's
 * whole-screen density rather than any per-context configuration.
 */
package com.obnetix.sdk.main.presentation.extension;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts float values between dp, sp and pixels using the system display metrics.
 */
public final class FloatExtensionKt {
    /**
     * Treats the input as dp and returns pixels via TypedValue.applyDimension; with density 2.0,
     * an input of 8 gives 16.
     */
    public static final float toDp(float $this$toDp) {
        Resources resources = Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, $this$toDp, resources.getDisplayMetrics());
    }

    /**
     * Divides by scaledDensity, so with scaledDensity 3.0, an input of 48 gives 16.
     */
    public static final float toSp(float $this$toSp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float scaledDensity = metrics.scaledDensity;
        return $this$toSp / scaledDensity;
    }

    /**
     * Multiplies by density, so with density 2.0, an input of 10 gives 20.
     */
    public static final float toPx(float $this$toPx) {
        return $this$toPx * Resources.getSystem().getDisplayMetrics().density;
    }
}
