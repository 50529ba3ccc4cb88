package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the row number and value views of item_change. getRoot returns the root layout.
 */
public final class ItemChangeBinding implements ViewBinding {
    private ConstraintLayout root;
    public final TextView tvNumber;
    public final TextView tvValue;

    public ItemChangeBinding(ConstraintLayout root, TextView tvNumber, TextView tvValue) {
        this.root = root;
        this.tvNumber = tvNumber;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
