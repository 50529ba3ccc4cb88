/*
 * Stores a layout's views in final fields once, from the constructor, without checks, and returns
 * the ConstraintLayout root from getRoot. A null argument stays null for the binding's life.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds three ConstraintLayout rows besides the root, plus one button and a label.
 */
public final class TopUpBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final Button actionButton;
    public final ConstraintLayout bottomRow;
    public final ContentHolder contentHolder;
    public final ConstraintLayout footerRow;
    public final ConstraintLayout headerRow;
    public final TextView labelView;

    /**
     * headerRow comes before actionButton, followed by footerRow and bottomRow. The three
     * ConstraintLayout rows are told apart only by position, so keep call sites in this order, not
     * the field order.
     */
    public TopUpBinding(
            ConstraintLayout root,
            ContentHolder contentHolder,
            ConstraintLayout headerRow,
            Button actionButton,
            ConstraintLayout footerRow,
            ConstraintLayout bottomRow,
            TextView labelView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.headerRow = headerRow;
        this.actionButton = actionButton;
        this.footerRow = footerRow;
        this.bottomRow = bottomRow;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
