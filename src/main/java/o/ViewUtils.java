/*
 * Reflective and layout-direction helpers for views. The static block records whether the device
 * runs API level 27 or later. It looks up View's computeFitSystemWindows(Rect, Rect) once, making
 * it accessible when needed. If that method is absent, a debug message is logged and
 * COMPUTE_FIT_SYSTEM_WINDOWS stays null.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

public final class ViewUtils {
    public static final boolean IS_API_27_OR_LATER;
    public static final Method COMPUTE_FIT_SYSTEM_WINDOWS;

    static {
        IS_API_27_OR_LATER = Build.VERSION.SDK_INT >= 27;
        // looked up reflectively; stays null when the method is missing
        Method method = null;
        try {
            method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            // getDeclaredMethod also returns non-public methods, so access checks are turned off
            // before the method can be invoked reflectively.
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
        } catch (NoSuchMethodException unused) {
            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
        }
        COMPUTE_FIT_SYSTEM_WINDOWS = method;
    }

    public static boolean isRtl(View view) {
        // A layout direction of 1 is ViewCompat's right-to-left value.
        return ViewCompat.getLayoutDirection(view) == 1;
    }
}
