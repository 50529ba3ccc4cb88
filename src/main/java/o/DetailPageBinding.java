/*
 * Holds references to the child views of one large layout, so callers reach each child through a
 * public field instead of searching the view tree. The single constructor receives every view
 * positionally and copies each one into the field of the same name; it looks nothing up and checks
 * nothing, so whoever calls it must already have found all the views. getRoot returns the root
 * that was passed first. Apart from the private root, every field is final, so the set of bound
 * views cannot change after construction.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public final class DetailPageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The public fields are final and set only in the constructor. Their declaration order carries
     * no meaning and does not match the parameter order, so the constructor's signature is the
     * reference when a view is added or removed.
     */
    public final TextView textView5;
    public final TextView textView2;
    public final TextView textView10;
    public final TextView textView12;
    public final TextView textView9;
    public final TextView textView11;
    public final TextView textView16;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView18;
    public final TextView textView17;
    /**
     * headerView has the type isVertical rather than a platform view class, so the caller must
     * pass an instance of exactly that type as the second constructor argument, right after the
     * root.
     */
    public final isVertical headerView;
    public final TextView amountText;
    public final TextView backPressedLabel;
    public final TextView textView6;
    public final TextView captionText;
    public final TextView textView8;
    public final TextView textView13;
    public final TextView descriptionText;
    public final LinearLayout contentLayout;
    public final TextView footerText;
    /**
     * fundingCtaView and the two buttons are the fourth to sixth constructor arguments, directly
     * after contentLayout. Their types are all different, so a mix-up among them fails to compile.
     */
    public final FundingCtaView fundingCtaView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView19;
    public final TextView textView23;
    public final TextView textView22;
    public final TextView textView26;
    public final TextView hintText;
    public final ImageView imageView1;
    public final TextView textView7;
    public final TextView textView3;
    public final ImageView imageView2;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ImageView imageView3;
    public final TextView textView25;
    public final TextView textView24;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView1;
    public final TextView textView31;
    public final TextView textView29;
    public final TextView textView30;
    public final TextView textView32;
    /**
     * Ten ConstraintLayout sections arrive in the constructor with infoLayout in between:
     * sectionLayout1 to sectionLayout4 come before it and sectionLayout5 to sectionLayout10 after
     * it. Swapping any two sections still compiles and binds the wrong view.
     */
    public final ConstraintLayout sectionLayout1;
    public final ConstraintLayout sectionLayout2;
    public final ConstraintLayout sectionLayout3;
    public final ConstraintLayout sectionLayout4;
    public final ConstraintLayout sectionLayout5;
    public final TextView textView33;
    public final TextView priceText;
    public final ProgressBar progressBar;
    public final ConstraintLayout sectionLayout8;
    public final TextView textView4;
    public final LinearLayout infoLayout;
    public final TextView textView35;
    public final ConstraintLayout sectionLayout7;
    public final TextView textView34;
    public final ConstraintLayout sectionLayout6;
    public final TextView textView36;
    public final TextView textView38;
    public final TextView textView37;
    /**
     * rootView is private and not final, but the shown code writes it only in the constructor, so
     * getRoot returns the same instance for the whole life of the binding.
     */
    private ConstraintLayout rootView;
    public final ScrollView scrollView;
    /**
     * bottomSection is the very last constructor argument. It follows textView38 and
     * backPressedLabel, so appending a new TextView parameter at the end of the list moves it out
     * of last place.
     */
    public final Transition$DeferredAnimation bottomSection;
    public final ConstraintLayout sectionLayout9;
    public final TextView titleText;
    public final ConstraintLayout sectionLayout10;
    public final TextView valueText;

    /**
     * Arguments are positional and follow a different order from the field declarations above.
     * Most are TextView or ConstraintLayout, so swapping two of them still compiles and silently
     * binds the wrong view. Change this signature only together with every call site.
     */
    public DetailPageBinding(ConstraintLayout rootView, isVertical headerView, LinearLayout contentLayout, FundingCtaView fundingCtaView, Button primaryButton, Button secondaryButton, ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView1, ConstraintLayout sectionLayout1, ConstraintLayout sectionLayout2, ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4, LinearLayout infoLayout, ConstraintLayout sectionLayout5, ConstraintLayout sectionLayout6, ConstraintLayout sectionLayout7, ConstraintLayout sectionLayout8, ConstraintLayout sectionLayout9, ConstraintLayout sectionLayout10, ProgressBar progressBar, ScrollView scrollView, TextView titleText, TextView descriptionText, TextView amountText, TextView labelOne, TextView textView2, TextView hintText, TextView valueText, TextView captionText, TextView footerText, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView priceText, TextView textView7, TextView labelTwo, TextView labelThree, TextView textView8, TextView labelFour, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView backPressedLabel, Transition$DeferredAnimation bottomSection) {
        // Each argument is copied unchanged into its same-named field, in parameter order. Nothing
        // is checked, so a null argument leaves that field null, and the error only shows when a
        // caller dereferences the field.
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.fundingCtaView = fundingCtaView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.infoLayout = infoLayout;
        this.sectionLayout5 = sectionLayout5;
        this.sectionLayout6 = sectionLayout6;
        this.sectionLayout7 = sectionLayout7;
        this.sectionLayout8 = sectionLayout8;
        this.sectionLayout9 = sectionLayout9;
        this.sectionLayout10 = sectionLayout10;
        // progressBar and scrollView separate the layout sections from the text views. From
        // titleText onward, every parameter except the last, bottomSection, is a TextView, so that
        // long run is where a positional slip is most likely.
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.labelOne = labelOne;
        this.textView2 = textView2;
        this.hintText = hintText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        // priceText sits between textView6 and textView7. labelTwo, labelThree and labelFour are
        // scattered among the numbered views, and labelOne comes much earlier, after amountText.
        // These named labels are the easiest arguments to misplace.
        this.priceText = priceText;
        this.textView7 = textView7;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.textView8 = textView8;
        this.labelFour = labelFour;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        // backPressedLabel is the last TextView parameter, coming after textView38 and not next to
        // the other named labels.
        this.backPressedLabel = backPressedLabel;
        this.bottomSection = bottomSection;
    }

    /**
     * Returns the same root instance on every call. Because the field is typed ConstraintLayout,
     * that type has to remain a View subclass for this to compile.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
