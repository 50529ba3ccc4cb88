/*
 * Bundles a button, a label TextView and two ButtonTextHolder views so callers reach them through
 * fields. The constructor only stores its arguments in order, and getRoot returns the
 * ConstraintLayout passed first. Both holders share a type, so swapping them at a call site still
 * compiles but binds each to the wrong field.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public final class ButtonPairBinding implements androidx.viewbinding.ViewBinding {
    public final Button button;
    public final TextView labelText;
    public final ButtonTextHolder primaryHolder;
    public final ButtonTextHolder secondaryHolder;
    private ConstraintLayout rootView;

    public ButtonPairBinding(ConstraintLayout rootView2, Button button2, TextView textView, ButtonTextHolder buttonTextHolder, ButtonTextHolder buttonTextHolder2) {
        this.rootView = rootView2;
        this.button = button2;
        this.labelText = textView;
        this.primaryHolder = buttonTextHolder;
        this.secondaryHolder = buttonTextHolder2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
