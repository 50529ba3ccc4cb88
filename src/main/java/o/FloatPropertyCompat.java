/*
 * Wraps a float getter and setter under a property name, with a factory that adapts a platform
 * FloatProperty by passing both calls straight to it.
 */
package o;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
    final String mPropertyName;

    public abstract float getValue(T t);

    public abstract void setValue(T t, float value);

    public FloatPropertyCompat(String name) {
        this.mPropertyName = name;
    }

    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(final FloatProperty<T> property) {
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public final float getValue(T object) {
                // Unboxes the Float that Property.get returns, so a null value throws
                // NullPointerException.
                return ((Float) property.get(object)).floatValue();
            }

            @Override
            public final void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }
}
