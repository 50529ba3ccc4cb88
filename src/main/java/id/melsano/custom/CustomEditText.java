/*
 * This edit text always reports a fixed white drawable from getBackground. Callers switch the
 * background it actually draws between a normal rounded drawable and an error rounded drawable.
 */
package id.melsano.custom;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import id.melsano.R;
import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.AppCompatEditText;


public final class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Each call loads the white drawable resource, whatever background setBackgroundError last
     * applied.
     */
    public Drawable getBackground() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return ContextCompat.getDrawable(context, R.drawable.bg_white);
    }

    /**
     * Passing true selects the error outline and false selects the normal one.
     */
    public final void setBackgroundError(boolean z) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        setBackground(ContextCompat.getDrawable(context, z ? R.drawable.rounded_bg_edit_text_error : R.drawable.rounded_bg_edit_text));
    }
}
