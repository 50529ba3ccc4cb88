/*
 * Wraps a TypedArray of styled attributes together with its context. Most reads pass straight
 * through, while fonts, drawables and color state lists are resolved from their resource ids
 * first. Callers obtain an instance with obtain, read values by attribute index, and call recycle
 * when done, after which the array must not be read.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class StyledAttributes {
    /**
     * Created on the first font lookup and reused as scratch space for later ones.
     */
    private TypedValue typedValue;
    public final Context context;
    public final TypedArray array;

    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        // defStyleRes is fixed at 0, so only the attribute set and the theme attribute
        // defStyleAttr supply values.
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    public final boolean hasValue(int index) {
        return this.array.hasValue(index);
    }

    public final int getDimensionPixelOffset(int index, int defValue) {
        return this.array.getDimensionPixelOffset(index, defValue);
    }

    public final Typeface getFont(int index, int style, FontLoadCallback fontCallback) {
        // A zero id means the attribute is absent or is not a resource reference, so no font is
        // loaded and null is returned.
        int resourceId = this.array.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        return ResourcesCompat.getFont(this.context, resourceId, this.typedValue, style, fontCallback);
    }

    public final CharSequence getText(int index) {
        return this.array.getText(index);
    }

    public final Drawable getDrawable(int index) {
        // A resource id is resolved through DrawableResources. When there is none, as with an
        // inline color value, the TypedArray's own getDrawable is used instead.
        if (this.array.hasValue(index)) {
            int resourceId = this.array.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableResources.getInstance().getDrawable(this.context, resourceId);
            }
        }
        return this.array.getDrawable(index);
    }

    public final int getInt(int index, int defValue) {
        return this.array.getInt(index, defValue);
    }

    public final ColorStateList getColorStateList(int index) {
        if (this.array.hasValue(index)) {
            int resourceId = this.array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(this.context, resourceId);
                // A null from ContextCompat is not returned; it falls through to the array's own
                // lookup.
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.array.getColorStateList(index);
    }

    public final boolean getBoolean(int index, boolean defValue) {
        return this.array.getBoolean(index, defValue);
    }

    public final int getResourceId(int index, int defValue) {
        return this.array.getResourceId(index, defValue);
    }

    public final String getString(int index) {
        return this.array.getString(index);
    }

    public final void recycle() {
        this.array.recycle();
    }

    public final int getDimensionPixelSize(int index, int defValue) {
        return this.array.getDimensionPixelSize(index, defValue);
    }

    /**
     * Unlike getDrawable, this returns null when the attribute has no resource id, rather than
     * falling back to the array.
     */
    public final Drawable getCachedDrawable(int index) {
        if (this.array.hasValue(index)) {
            int resourceId = this.array.getResourceId(index, 0);
            if (resourceId != 0) {
                TintManager tintManager = TintManager.getInstance();
                Context context = this.context;
                Drawable drawable;
                // Reads from the shared TintManager's resource manager are serialized by locking
                // on the singleton itself.
                synchronized (tintManager) {
                    drawable = tintManager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }
}
