/*
 * Holds the views of a selectable card: two PrecomputedTextViews, an icon, a RadioButton, a
 * ConstraintLayout and five TextViews, all final and set once by the constructor.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;


/**
 * getRoot returns the PrecomputedTextView passed first. innerRootView is a ConstraintLayout held
 * separately and is never returned as the root.
 */
public final class RadioCardBinding implements ViewBinding {
    public final PrecomputedTextView rootView;
    public final PrecomputedTextView secondTextView;
    public final ImageView iconView;
    public final TextView titleText;
    public final ConstraintLayout innerRootView;
    public final RadioButton radioButton;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * The first argument becomes rootView and is what getRoot returns. The fifth, a
     * ConstraintLayout named rootView2, is kept only as innerRootView. The two
     * PrecomputedTextViews and the five TextViews are positional, so their order decides which
     * field each one lands in.
     */
    public RadioCardBinding(PrecomputedTextView precomputedTextView, PrecomputedTextView precomputedTextView2, ImageView imageView, TextView textView, ConstraintLayout rootView2, RadioButton radioButton2, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = precomputedTextView;
        this.secondTextView = precomputedTextView2;
        this.iconView = imageView;
        this.titleText = textView;
        this.innerRootView = rootView2;
        this.radioButton = radioButton2;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
        this.footerText = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
