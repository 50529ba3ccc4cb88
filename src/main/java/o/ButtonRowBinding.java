/*
 * Binds a row whose ConstraintLayout root holds a ContainerLayout and a Button. The constructor
 * stores all three as given, and getRoot returns the root.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;

public final class ButtonRowBinding implements androidx.viewbinding.ViewBinding {
    public final ContainerLayout actionRow;
    private ConstraintLayout root;
    public final Button button;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ButtonRowBinding(ConstraintLayout rootView, ContainerLayout actionRow, Button button) {
        this.root = rootView;
        this.actionRow = actionRow;
        this.button = button;
    }
}
