/*
 * Declares operations on a TintTarget: reading, computing, measuring and writing a float value,
 * getting and setting its ColorStateList, and refreshing or applying it, plus a setup call that
 * takes a holder, a color list and three floats.
 */
package o;

import android.content.res.ColorStateList;

public interface TintAccessor {
    void refresh(TintTarget target);

    float computeValue(TintTarget target);

    float getValue(TintTarget target);

    void setValue(TintTarget target, float value);

    void setColor(TintTarget target, ColorStateList colorStateList);

    ColorStateList getColor(TintTarget target);

    void applyValue(TintTarget target, float value);

    float measureValue(TintTarget target);

    void apply(TintTarget target);

    float resolveValue(TintTarget target);

    float readValue(TintTarget target);

    void update(TintTarget target);

    void writeValue(TintTarget target, float value);

    void initialize(TintHolder holder, ColorStateList colorStateList, float f, float f2, float f3);
}
