/*
 * Groups six TextViews under one ConstraintLayout root, stores them as final fields in the
 * constructor and returns the root from getRoot.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;


public final class FinancialItemBinding implements ViewBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    private ConstraintLayout rootView;

    /**
     * All six text arguments are TextView and are assigned purely by position, the first to
     * labelText and the sixth to statusText. Reordering them still compiles but puts text in the
     * wrong view.
     */
    public FinancialItemBinding(ConstraintLayout rootView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = rootView2;
        this.labelText = textView;
        this.valueText = textView2;
        this.detailText = textView3;
        this.amountText = textView4;
        this.dateText = textView5;
        this.statusText = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
