/*
 * Holds the views of a loan form: a submit button, five edit fields, an icon and five labels, all
 * under a root ConstraintLayout. Every field is set once in the constructor and never reassigned,
 * and getRoot returns the root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoanFormBinding implements ViewBinding {
    public final EditText editAmount;
    public final EditText editCode;
    public final EditText editDate;
    public final EditText editName;
    public final EditText editNote;
    public final ImageView imageIcon;
    public final TextView labelError;
    public final TextView labelFooter;
    public final TextView labelHint;
    public final TextView labelSubtitle;
    public final TextView labelTitle;
    private final ConstraintLayout rootView;
    public final Button submitButton;

    /**
     * Views are assigned by position, not by type. The five EditTexts map in order to name,
     * amount, date, note and code, and the five TextViews to title, subtitle, hint, error and
     * footer, so swapping two arguments of the same type compiles but binds the wrong view.
     */
    public LoanFormBinding(ConstraintLayout rootLayout, Button button, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = rootLayout;
        this.submitButton = button;
        this.editName = editText;
        this.editAmount = editText2;
        this.editDate = editText3;
        this.editNote = editText4;
        this.editCode = editText5;
        this.imageIcon = imageView;
        this.labelTitle = textView;
        this.labelSubtitle = textView2;
        this.labelHint = textView3;
        this.labelError = textView4;
        this.labelFooter = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
