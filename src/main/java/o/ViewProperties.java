/*
 * Picks a view-access implementation by platform level at class load, then routes both the
 * animatable translationAlpha property and layout through it, so callers never branch on API level
 * themselves. The static initializer sets impl before any property or layout call can run.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewProperties {
    public static final Property<View, Float> TRANSLATION_ALPHA;
    /**
     * Shared and mutable, so reassigning it changes how TRANSLATION_ALPHA and layout behave for
     * every caller.
     */
    public static ViewAccessor impl;

    static {
        // For example, API 30 takes this branch, while API 28 falls back to the base accessor.
        if(Build.VERSION.SDK_INT >= 29) {
            ViewProperties.impl = new ViewAccessorApi29();
        }
        else {
            ViewProperties.impl = new ViewAccessor();
        }

        TRANSLATION_ALPHA = new Property(Float.class, "translationAlpha") {
            @Override  // android.util.Property
            public Object get(Object object) {
                return ViewProperties.impl.getTranslationAlpha(((View)object));
            }

            @Override  // android.util.Property
            public void set(Object object, Object object1) {
                float floatValue = ((Float)object1).floatValue();
                ViewProperties.impl.setTranslationAlpha(floatValue, ((View)object));
            }
        };

        new Property(Rect.class, "clipBounds") {
            @Override  // android.util.Property
            public Object get(Object object) {
                return ViewCompat.getClipBounds(((View)object));
            }

            @Override  // android.util.Property
            public void set(Object object, Object value) {
                ViewCompat.setClipBounds(((View)object), ((Rect)value));
            }
        };
    }

    public static void layout(View view, int left, int top, int right, int bottom) {
        ViewProperties.impl.setBounds(view, left, top, right, bottom);
    }
}
