/*
 * Gathers a Button, three EditTexts, an ImageView and three TextViews with their ConstraintLayout
 * root. Each is assigned once in the constructor and kept final, except the private root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Holds views only; getRoot returns the ConstraintLayout.
 */
public final class ThreeInputFormBinding implements androidx.viewbinding.ViewBinding {
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    private ConstraintLayout rootView;

    /**
     * Arguments bind by position. The three EditTexts go to firstInput, secondInput and
     * thirdInput, and the three TextViews go to titleText, subtitleText and valueText in that
     * order, so swaps compile without warning.
     */
    public ThreeInputFormBinding(ConstraintLayout rootView2, Button button2, EditText editText, EditText editText2, EditText editText3, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootView2;
        this.button = button2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
