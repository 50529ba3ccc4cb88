/*
 * Holds a LinearLayout root, a Button and a TextView, and returns the root from getRoot as
 * ViewBindingHolder requires.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogViewHolder implements ViewBindingHolder {
    public final Button button;
    private LinearLayout root;
    public final TextView textView;

    public DialogViewHolder(LinearLayout linearLayout, Button button, TextView textView) {
        this.root = linearLayout;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
