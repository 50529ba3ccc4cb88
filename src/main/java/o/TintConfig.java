/*
 * Mutable tint settings. Each of the list and the mode has a flag that records whether it was set,
 * separately from the value.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintConfig {
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
