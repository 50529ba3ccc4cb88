package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout with a ViewFlipper, two lists, two buttons, a progress bar and many
 * labels. Every field is set once, in the constructor.
 */
public final class FlipperPageBinding implements ViewBinding {
    public final Button firstButton;
    public final TextView firstLabel;
    public final RecyclerView firstList;
    public final TextView fourteenthLabel;
    public final TextView fourthLabel;
    public final TextView intStackTraceElementLabel;
    public final TextView ninthLabel;
    public final TextView nullLabel;
    public final ProgressBar progressBar;
    private BindingRootLayout root;
    public final Button secondButton;
    public final TextView secondLabel;
    public final RecyclerView secondList;
    public final TextView seventhLabel;
    public final TextView seventeenthLabel;
    public final TextView sixthLabel;
    public final TextView stringLabel;
    public final TextView tenthLabel;
    public final TextView threeLabel;
    public final TextView thirdLabel;
    public final TextView throwableLabel;
    public final TextView timelineLabel;
    public final TextView twoLabel;
    public final ViewFlipper viewFlipper;

    /**
     * Parameter order differs from field order: the buttons and progress bar come first, then
     * labels with the two lists mixed in. Two TextView arguments swapped still compile but bind
     * the wrong labels, so callers must keep this exact order.
     */
    public FlipperPageBinding(BindingRootLayout rootLayout, Button button, Button button2, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, RecyclerView recyclerView, TextView textView11, TextView textView12, RecyclerView recyclerView2, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, ViewFlipper viewFlipper) {
        this.root = rootLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.progressBar = progressBar;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        // The fifth label argument goes to fourteenthLabel. Label names do not follow argument
        // position.
        this.fourteenthLabel = textView5;
        this.ninthLabel = textView6;
        this.tenthLabel = textView7;
        this.sixthLabel = textView8;
        this.seventhLabel = textView9;
        this.throwableLabel = textView10;
        // The first list is the fifteenth argument, between the tenth and eleventh labels.
        this.firstList = recyclerView;
        this.nullLabel = textView11;
        this.twoLabel = textView12;
        // The second list is the eighteenth argument, right after twoLabel's view.
        this.secondList = recyclerView2;
        this.threeLabel = textView13;
        this.stringLabel = textView14;
        this.timelineLabel = textView15;
        this.intStackTraceElementLabel = textView16;
        this.seventeenthLabel = textView17;
        this.viewFlipper = viewFlipper;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
