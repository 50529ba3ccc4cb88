/*
 * Gives typed field access to a form's views: two text inputs, a yes/no radio pair and a button.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

public final class AmountNoteFormBinding implements ViewBinding {
    public final Button button;
    public final EditText amountInput;
    public final RadioButton radioNo;
    public final EditText noteInput;
    /**
     * Returned by getRoot as the top of the view tree.
     */
    private ConstraintLayout root;
    public final RadioButton radioYes;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order matters: the first EditText becomes amountInput, the second noteInput, and
     * the two RadioButtons become radioYes then radioNo.
     */
    public AmountNoteFormBinding(ConstraintLayout root, Button button, EditText editText, EditText editText2, RadioButton radioButton, RadioButton radioButton2) {
        this.root = root;
        this.button = button;
        this.amountInput = editText;
        this.noteInput = editText2;
        this.radioYes = radioButton;
        this.radioNo = radioButton2;
    }
}
