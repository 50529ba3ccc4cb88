/*
 * Holds the views of a layout with a toolbar view, a button, three images, content and footer
 * containers, and title and subtitle text, all kept under a ConstraintLayout root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoanFormSpecialHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final ImageView arrowView;
    public final Button button;
    public final ConstraintLayout content;
    public final ImageView closeView;
    public final ConstraintLayout footer;
    public final ImageView iconView;
    public final ToolbarView section;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order differs from the field order, so callers pass section before button, and
     * icon before arrow and close.
     */
    public LoanFormSpecialHolder(ConstraintLayout root, ToolbarView section, Button button, ImageView iconView, ImageView arrowView, ImageView closeView, ConstraintLayout content, ConstraintLayout footer, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.section = section;
        this.button = button;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.closeView = closeView;
        this.content = content;
        this.footer = footer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout as the root view that ViewBindingHolder requires.
        return this.root;
    }
}
