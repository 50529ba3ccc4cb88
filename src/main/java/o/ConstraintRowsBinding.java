/*
 * A view binding that only holds references: the constructor stores twenty-two views passed in by
 * position, and getRoot hands back the first ConstraintLayout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Every field except root is public and final, so callers read the views directly; nothing here
 * inflates or looks up views.
 */
public final class ConstraintRowsBinding implements ViewBinding {
    public final ConstraintLayout bodyRoot;
    public final ConstraintLayout summaryRoot;
    public final ConstraintLayout valueRoot;
    public final ConstraintLayout labelRoot;
    public final ConstraintLayout headerRoot;
    public final ConstraintLayout errorRoot;
    public final ConstraintLayout footerRoot;
    public final ConstraintLayout hintRoot;
    public final ConstraintLayout helperRoot;
    public final ConstraintLayout extraRoot;
    public final TextView headerText;
    public final ConstraintLayout viewRoot;
    public final TextView labelView;
    public final LinearLayout layout;
    public final ConstraintLayout actionRoot;
    public final TextView valueView;
    public final ConstraintLayout detailRoot;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Not final, yet written only by the constructor.
     */
    private ConstraintLayout root;
    public final TextView footerView;
    public final ConstraintLayout captionRoot;

    /**
     * Returns the first constructor argument, not the LinearLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The fifteen ConstraintLayout arguments map by position. The first is the root returned by getRoot,
     * followed by labelRoot, errorRoot, valueRoot, summaryRoot, footerRoot, hintRoot, helperRoot,
     * actionRoot, captionRoot, headerRoot, bodyRoot, extraRoot, detailRoot and viewRoot. The six
     * TextViews follow as headerText, labelView, valueView, titleView, subtitleView and
     * footerView. This order differs from the field list.
     */
    public ConstraintRowsBinding(ConstraintLayout rootView, LinearLayout linearLayout, ConstraintLayout rootView2, ConstraintLayout rootView3, ConstraintLayout rootView4, ConstraintLayout rootView5, ConstraintLayout rootView6, ConstraintLayout rootView7, ConstraintLayout rootView8, ConstraintLayout rootView9, ConstraintLayout rootView10, ConstraintLayout rootView11, ConstraintLayout rootView12, ConstraintLayout rootView13, ConstraintLayout rootView14, ConstraintLayout rootView15, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = rootView;
        // The LinearLayout is the second argument, so each rootViewN sits one place later than its
        // number suggests: rootView2 is the third argument.
        this.layout = linearLayout;
        // All of these parameters share one type, so a caller that swaps two of them still
        // compiles and simply binds the wrong views.
        this.labelRoot = rootView2;
        this.errorRoot = rootView3;
        this.valueRoot = rootView4;
        this.summaryRoot = rootView5;
        this.footerRoot = rootView6;
        this.hintRoot = rootView7;
        this.helperRoot = rootView8;
        this.actionRoot = rootView9;
        this.captionRoot = rootView10;
        this.headerRoot = rootView11;
        this.bodyRoot = rootView12;
        this.extraRoot = rootView13;
        this.detailRoot = rootView14;
        this.viewRoot = rootView15;
        // The six TextViews are the last six arguments, after rootView15.
        this.headerText = textView;
        this.labelView = textView2;
        this.valueView = textView3;
        this.titleView = textView4;
        this.subtitleView = textView5;
        this.footerView = textView6;
    }
}
