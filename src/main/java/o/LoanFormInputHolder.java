/*
 * Holds the views of an input layout: a ConstraintLayout root with a button, a text field, an
 * image and a label, kept in public final fields.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoanFormInputHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final Button button;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView textView;

    public LoanFormInputHolder(ConstraintLayout root, Button button, EditText editText, ImageView imageView, TextView textView) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        // Returns the stored ConstraintLayout as the root view that ViewBindingHolder requires.
        return this.root;
    }
}
