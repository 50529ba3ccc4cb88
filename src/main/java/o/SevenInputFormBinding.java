/*
 * Binds a form with seven EditText inputs, a button, an icon, a LinearLayout, three text views and
 * an app bar binding, all inside a ConstraintLayout returned by getRoot. The public constructor
 * stores its arguments by position, with no lookup or check.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SevenInputFormBinding implements ViewBinding {
    public final EditText inputOne;
    public final EditText inputTwo;
    public final Button actionButton;
    public final EditText inputSeven;
    public final LinearLayout contentLayout;
    public final TextView captionText;
    public final TextView noteText;
    public final EditText inputFive;
    public final AppBarBinding appBar;
    public final EditText inputSix;
    public final ImageView iconView;
    public final TextView hintText;
    private ConstraintLayout root;
    public final EditText inputThree;
    public final EditText inputFour;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The seven EditText parameters fill inputOne to inputSeven in order, and the three trailing
     * TextViews fill captionText, noteText and hintText. All share a type within each group, so
     * passing them out of order compiles but binds the wrong field.
     */
    public SevenInputFormBinding(ConstraintLayout rootView, AppBarBinding appBarBinding, Button button, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = rootView;
        this.appBar = appBarBinding;
        this.actionButton = button;
        this.inputOne = editText;
        this.inputTwo = editText2;
        this.inputThree = editText3;
        this.inputFour = editText4;
        this.inputFive = editText5;
        this.inputSix = editText6;
        this.inputSeven = editText7;
        this.iconView = imageView;
        // Kept as a separate field from root, so callers can change this inner group, for example
        // its visibility, without touching the rest of the layout.
        this.contentLayout = linearLayout;
        this.captionText = textView;
        this.noteText = textView2;
        this.hintText = textView3;
    }
}
