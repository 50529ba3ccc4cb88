/*
 * Pairs two EditTexts with two RadioButtons and a Button inside a container, storing each once as
 * a final field.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;


/**
 * Holds the views of one layout; getRoot returns the ConstraintLayout passed first, not the container.
 */
public final class RadioInputBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    private ConstraintLayout rootView;

    /**
     * Inputs and radios come in same-typed pairs: the first EditText goes to firstInput and the
     * first RadioButton to firstRadio. Reversing either pair at a call site compiles but swaps the
     * fields.
     */
    public RadioInputBinding(ConstraintLayout rootView2, ConstraintLayout containerView, Button button2, EditText editText, EditText editText2, RadioButton radioButton, RadioButton radioButton2) {
        this.rootView = rootView2;
        this.container = containerView;
        this.button = button2;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
