package o;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and subtitle view. getRoot returns the root layout.
 */
public final class LoanFormEffectHolder implements ViewBinding {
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
