/*
 * Holds the confirm dialog's views as final fields that the constructor sets once and nothing
 * reassigns afterwards, and getRoot returns the ContainerLayout passed in first.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ContainerLayout;

/**
 * Views of the confirm dialog (layout dialog_confirm), as ConfirmDialog looks them up; getRoot
 * returns the dialog's container.
 */
public final class DialogConfirmBinding implements ViewBinding {
    private final ContainerLayout rootView;
    public final Button btnNegative;
    public final Button btnPositive;
    public final ContainerLayout buttonContainer;
    public final ImageView ivContent;
    public final TextView tvDesc;
    public final TextView tvTitle;

    /**
     * Arguments map to fields by position only: both buttons are Button, both texts are TextView
     * and the root and the button container are both ContainerLayout, so a swapped pair still
     * compiles.
     */
    public DialogConfirmBinding(ContainerLayout rootView, Button btnNegative, Button btnPositive, ContainerLayout buttonContainer,
                                ImageView ivContent, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.buttonContainer = buttonContainer;
        this.ivContent = ivContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        // The root is declared as View here, so a caller needing the ContainerLayout has to cast
        // it.
        return this.rootView;
    }
}
