/*
 * Binds five text rows held in two ConstraintLayouts, where the outer one is returned by getRoot
 * and also exposed as a public field, unlike most of these bindings.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextRowsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView errorText;
    public final TextView summaryText;
    public final ConstraintLayout innerRoot;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The five TextViews come first and fill labelText, valueText, errorText, summaryText and
     * footerText in that order. The first ConstraintLayout after them becomes root and the second
     * becomes innerRoot, so swapping the two would make getRoot return the inner layout.
     */
    public TextRowsBinding(TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout rootView, ConstraintLayout rootView2) {
        this.root = rootView;
        this.innerRoot = rootView2;
        this.labelText = textView;
        this.valueText = textView2;
        this.errorText = textView3;
        this.summaryText = textView4;
        this.footerText = textView5;
    }
}
