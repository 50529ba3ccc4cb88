/*
 * Applies a stored tint list and tint mode to a CheckedTextView's check-mark drawable. Callers set
 * tintList or tintMode together with the matching has-flag, then call applyCheckMarkTint. That
 * method wraps and mutates the drawable, tints it, syncs its state and puts it back on the view.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CheckedTextViewCompat;

public final class CheckedTextViewTintHelper {
    /**
     * Not read by applyCheckMarkTint. Only hasTintList and hasTintMode decide whether tinting
     * happens.
     */
    public boolean hasTint;
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
    public final CheckedTextView view;
    public ColorStateList tintList;

    public CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = checkedTextView;
    }

    public final void applyCheckMarkTint() {
        Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(this.view);
        // With no check mark there is nothing to tint.
        if (checkMarkDrawable == null) {
            return;
        }
        // With neither flag set, the drawable is left exactly as the view holds it.
        if (this.hasTintList || this.hasTintMode) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            Drawable mutate = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(mutate, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(mutate, this.tintMode);
            }
            // A stateful drawable is given the view's current drawable state so its tint matches,
            // for example, the checked state at once.
            if (mutate.isStateful()) {
                mutate.setState(this.view.getDrawableState());
            }
            this.view.setCheckMarkDrawable(mutate);
        }
    }
}
