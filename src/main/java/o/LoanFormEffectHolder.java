package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.TextView;

/**
 * Holds a title and subtitle view. getRoot returns the root layout.
 */
public final class LoanFormEffectHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    public LoanFormEffectHolder(ConstraintLayout root, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
