package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AnimateViewHolder5 implements ViewBinding {
    public final RootView bodyRoot;
    public final RootView summaryRoot;
    public final RootView valueRoot;
    public final RootView labelRoot;
    public final RootView headerRoot;
    public final RootView errorRoot;
    public final RootView footerRoot;
    public final RootView hintRoot;
    public final RootView helperRoot;
    public final RootView extraRoot;
    public final TextView headerText;
    public final RootView viewRoot;
    public final TextView labelView;
    public final LinearLayout layout;
    public final RootView actionRoot;
    public final TextView valueView;
    public final RootView detailRoot;
    public final TextView titleView;
    public final TextView subtitleView;
    private RootView root;
    public final TextView footerView;
    public final RootView captionRoot;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The fifteen RootView arguments map by position. The first is the root returned by getRoot,
     * followed by labelRoot, errorRoot, valueRoot, summaryRoot, footerRoot, hintRoot, helperRoot,
     * actionRoot, captionRoot, headerRoot, bodyRoot, extraRoot, detailRoot and viewRoot. The six
     * TextViews follow as headerText, labelView, valueView, titleView, subtitleView and
     * footerView. This order differs from the field list.
     */
    public AnimateViewHolder5(RootView rootView, LinearLayout linearLayout, RootView rootView2, RootView rootView3, RootView rootView4, RootView rootView5, RootView rootView6, RootView rootView7, RootView rootView8, RootView rootView9, RootView rootView10, RootView rootView11, RootView rootView12, RootView rootView13, RootView rootView14, RootView rootView15, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.root = rootView;
        this.layout = linearLayout;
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
        this.headerText = textView;
        this.labelView = textView2;
        this.valueView = textView3;
        this.titleView = textView4;
        this.subtitleView = textView5;
        this.footerView = textView6;
    }
}
