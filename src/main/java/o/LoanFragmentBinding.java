package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Holds the views of one layout. All public fields are final and set once, in the constructor.
 */
public final class LoanFragmentBinding implements ViewBinding {
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout bannerView;
    public final ConstraintLayout bodyView;
    public final TextView textView8;
    public final TextView textView7;
    public final TextView textView9;
    public final ConstraintLayout contentView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView textView5;
    public final AuthenticationCallbackProvider$Api28Impl helper;
    public final TextView textView1;
    private ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView textView6;
    public final TextView labelFour;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ConstraintLayout headerView;
    public final TextView priceText;
    public final ConstraintLayout footerView;
    public final TextView textView4;
    public final ViewFlipper viewFlipper;

    /**
     * Arguments are positional and ordered differently from the fields. labelTwo and labelFour
     * come before textView5, and labelThree sits between textView6 and textView7. Most share the
     * TextView type, so a mix-up compiles silently; keep call sites in step with any reordering.
     */
    public LoanFragmentBinding(ConstraintLayout rootView, ConstraintLayout headerView, LinearLayout leftContainer, LinearLayout rightContainer, AuthenticationCallbackProvider$Api28Impl helper, ConstraintLayout bodyView, ConstraintLayout footerView, ConstraintLayout contentView, ConstraintLayout bannerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView priceText, TextView labelTwo, TextView labelFour, TextView textView5, TextView textView6, TextView labelThree, TextView textView7, TextView textView8, TextView textView9, TextView subtitleView, ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.helper = helper;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.bannerView = bannerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.priceText = priceText;
        this.labelTwo = labelTwo;
        this.labelFour = labelFour;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.labelThree = labelThree;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.subtitleView = subtitleView;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Returns the root passed to the constructor, the same instance on every call.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
