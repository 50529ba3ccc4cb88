package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of an input form layout. Every public field is final and assigned once, in the
 * constructor.
 */
public final class InputFormBinding implements MutatorMutex$mutate$2 {
    public final TextView textView6;
    public final TextView textView5;
    public final TextView textView2;
    public final TextView textView3;
    public final CheckBox checkBox;
    public final TextView textView1;
    public final CrossfadeTarget crossfadeTarget2;
    public final CrossfadeTarget crossfadeTarget4;
    public final CrossfadeTarget crossfadeTarget3;
    public final CrossfadeTarget crossfadeTarget5;
    public final CrossfadeTarget crossfadeTarget1;
    public final CrossfadeTarget crossfadeTarget7;
    public final TextView textView7;
    public final TextView captionText;
    public final isVertical headerView;
    public final TextView textView4;
    public final TextView priceText;
    public final CrossfadeTarget crossfadeTarget9;
    public final CrossfadeTarget crossfadeTarget6;
    public final CrossfadeTarget crossfadeTarget10;
    public final CrossfadeTarget crossfadeTarget12;
    public final LinearLayout containerLayout;
    private setTextOnInternal rootView;
    public final TextView textView10;
    public final TextView textView8;
    /**
     * emailTargetSlot shares its type with the fourteen numbered crossfade targets and is passed
     * right after crossfadeTarget14. An off-by-one at the call site shifts it into the wrong slot
     * without a compile error.
     */
    public final CrossfadeTarget emailTargetSlot;
    public final TextView labelFour;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final ImageView imageView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final Button submitButton;
    public final TextView hintText;
    public final CrossfadeTarget crossfadeTarget8;
    public final TextView valueText;
    public final TextView textView9;
    public final CrossfadeTarget crossfadeTarget11;
    public final CrossfadeTarget crossfadeTarget13;
    public final CrossfadeTarget crossfadeTarget14;

    /**
     * Argument order differs from field order, and many parameters share the TextView or
     * CrossfadeTarget type, so a positional mix-up compiles and binds the wrong view. labelOne
     * sits between passwordLayout and imageView, and textView5 comes after valueText.
     */
    public InputFormBinding(setTextOnInternal rootView, isVertical headerView, Button submitButton, CheckBox checkBox, TextView textView1, TextView textView2, TextView textView3, TextView textView4, CrossfadeTarget crossfadeTarget1, CrossfadeTarget crossfadeTarget2, CrossfadeTarget crossfadeTarget3, CrossfadeTarget crossfadeTarget4, CrossfadeTarget crossfadeTarget5, CrossfadeTarget crossfadeTarget6, CrossfadeTarget crossfadeTarget7, CrossfadeTarget crossfadeTarget8, CrossfadeTarget crossfadeTarget9, CrossfadeTarget crossfadeTarget10, CrossfadeTarget crossfadeTarget11, CrossfadeTarget crossfadeTarget12, CrossfadeTarget crossfadeTarget13, CrossfadeTarget crossfadeTarget14, CrossfadeTarget emailTargetSlot, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView labelOne, ImageView imageView, TextView captionText, TextView valueText, TextView textView5, TextView hintText, LinearLayout containerLayout, TextView textView6, TextView priceText, TextView textView7, TextView textView8, TextView textView9, TextView labelTwo, TextView labelFour, TextView textView10) {
        // Arguments are stored as given, with no null checks.
        this.rootView = rootView;
        this.headerView = headerView;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.crossfadeTarget1 = crossfadeTarget1;
        this.crossfadeTarget2 = crossfadeTarget2;
        this.crossfadeTarget3 = crossfadeTarget3;
        this.crossfadeTarget4 = crossfadeTarget4;
        this.crossfadeTarget5 = crossfadeTarget5;
        this.crossfadeTarget6 = crossfadeTarget6;
        this.crossfadeTarget7 = crossfadeTarget7;
        this.crossfadeTarget8 = crossfadeTarget8;
        this.crossfadeTarget9 = crossfadeTarget9;
        this.crossfadeTarget10 = crossfadeTarget10;
        this.crossfadeTarget11 = crossfadeTarget11;
        this.crossfadeTarget12 = crossfadeTarget12;
        this.crossfadeTarget13 = crossfadeTarget13;
        this.crossfadeTarget14 = crossfadeTarget14;
        this.emailTargetSlot = emailTargetSlot;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.labelOne = labelOne;
        this.imageView = imageView;
        this.captionText = captionText;
        this.valueText = valueText;
        this.textView5 = textView5;
        this.hintText = hintText;
        this.containerLayout = containerLayout;
        this.textView6 = textView6;
        this.priceText = priceText;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.labelTwo = labelTwo;
        this.labelFour = labelFour;
        this.textView10 = textView10;
    }

    /**
     * Returns the constructor's root on every call. setTextOnInternal must stay a View subclass
     * for this return to compile.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
