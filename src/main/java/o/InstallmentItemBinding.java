/*
 * Holds the ConstraintLayout root and three text views of one row layout; the constructor maps
 * tiAmount, tvSubtitle and tvLabel, in that argument order, to amountText, subtitleText and
 * labelText, and getRoot returns the stored root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.TextView;

public final class InstallmentItemBinding implements androidx.viewbinding.ViewBinding {
    public final TextView amountText;
    public final TextView labelText;
    public final TextView subtitleText;
    private ConstraintLayout rootView;

    public InstallmentItemBinding(ConstraintLayout rootView, TextView tiAmount, TextView tvSubtitle, TextView tvLabel) {
        this.rootView = rootView;
        this.amountText = tiAmount;
        this.subtitleText = tvSubtitle;
        this.labelText = tvLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
