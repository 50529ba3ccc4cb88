/*
 * Binds a layout with a ConstraintLayout root and one TextView. The constructor stores both
 * unchecked in final fields, and getRoot returns the root as a View.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class LabelBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView titleView;

    public LabelBinding(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
