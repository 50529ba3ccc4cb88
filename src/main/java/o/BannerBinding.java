/*
 * Holds direct references to the views of one banner layout, so callers reach them as fields
 * without lookups. The constructor stores each argument once in a final field, and getRoot hands
 * back the root ConstraintLayout. No argument is checked, so a null passed in stays null in its
 * field.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

public final class BannerBinding implements androidx.viewbinding.ViewBinding {
    public final Button closeButton;

    public final View dividerBottom;

    public final View dividerTop;

    public final ConstraintLayout headerRow;

    /**
     * optionA, optionB and optionC are the three RadioButtons. This class does not track which one
     * is checked, so that state must be read from the views themselves.
     */
    public final RadioButton optionA;

    public final RadioButton optionB;

    public final RadioButton optionC;

    private final ConstraintLayout root;

    public final ConstraintLayout bodyRow;

    public final ConstraintLayout footerRow;

    public final TextView titleView;

    /**
     * toolbar is a nested AppBarBinding, not a View, so the toolbar's own views sit one level
     * deeper, behind this field.
     */
    public final AppBarBinding toolbar;

    public final View spacerView;

    /**
     * dividerTop, dividerBottom and spacerView are plain Views placed after the radio buttons. The
     * three rows and the root are all ConstraintLayout. Position alone separates the views within
     * each same-typed group.
     */
    public BannerBinding(ConstraintLayout root, AppBarBinding toolbar, Button closeButton, ConstraintLayout headerRow,
            ConstraintLayout bodyRow, ConstraintLayout footerRow, RadioButton optionA, RadioButton optionB, RadioButton optionC, View dividerTop,
            View dividerBottom, View spacerView, TextView titleView) {
        this.root = root;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.headerRow = headerRow;
        this.bodyRow = bodyRow;
        this.footerRow = footerRow;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacerView = spacerView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Returns the same stored root on every call; it is null only if the constructor was given
        // null.
        return root;
    }
}
