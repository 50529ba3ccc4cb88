/*
 * Holds the views of a form screen so callers can reach them without lookups: a root container, an
 * app bar, a submit button, seven text fields and five text views. getRoot returns the container
 * that was passed in as rootView.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public final class FormScreenBinding implements ViewBinding {
    public final AppBarView appBar;
    /**
     * Unlike the other views this field is private and not final; it is read only through getRoot.
     */
    private ContainerLayout root;
    public final Button submitButton;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    @Override 
    public final View getRoot() {
        return root;
    }

    /**
     * Stores each argument as given, with no null checks. Each parameter maps one-to-one onto the
     * field of the same position, so swapping two EditText arguments swaps which field callers
     * see.
     */
    public FormScreenBinding(ContainerLayout rootView, AppBarView appBar, Button submitButton, EditText editText1, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        root = rootView;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
