/*
 * Collects a row's views under a LinearLayout root: a RecyclerView, two icons, a RadioButton, two
 * PrecomputedTextViews and five TextViews. The constructor stores them all, and getRoot returns
 * that LinearLayout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class RadioListBinding implements ViewBinding {
    /**
     * Holds the first constructor argument, the LinearLayout that getRoot returns. It is the only
     * private field, so callers reach it only through getRoot.
     */
    private LinearLayout footerLayout;
    public final ConstraintLayout container;
    public final PrecomputedTextView firstTextView;
    public final PrecomputedTextView secondTextView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RadioButton radioButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView footerText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.footerLayout;
    }

    /**
     * The LinearLayout root comes first, and the ConstraintLayout second is stored as container.
     * Same-typed runs are assigned in argument order: the two PrecomputedTextViews, the two
     * ImageViews and the five TextViews. For example, the first ImageView becomes leftIcon and the
     * second becomes rightIcon.
     */
    public RadioListBinding(LinearLayout linearLayout, ConstraintLayout containerView, PrecomputedTextView precomputedTextView, PrecomputedTextView precomputedTextView2, ImageView imageView, ImageView imageView2, RadioButton radioButton2, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.footerLayout = linearLayout;
        this.container = containerView;
        this.firstTextView = precomputedTextView;
        this.secondTextView = precomputedTextView2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.radioButton = radioButton2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.detailText = textView4;
        this.footerText = textView5;
    }
}
