/*
 * Holds the views of one inflated layout: a ConstraintLayout root plus a toolbar view, an action
 * button, a content section and an image, kept in public final fields.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public final class LoanFormEffectDetailHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final Button actionButton;
    public final ToolbarView section;
    public final ContentSection transform;
    public final ImageView iconView;

    public LoanFormEffectDetailHolder(ConstraintLayout root, ToolbarView section, Button actionButton, ContentSection transform, ImageView iconView) {
        this.root = root;
        this.section = section;
        this.actionButton = actionButton;
        this.transform = transform;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout as the root view that ViewBindingHolder requires.
        return this.root;
    }
}
