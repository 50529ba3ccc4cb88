/*
 * View binding that holds the root ConstraintLayout, its Button and a Metadata child; getRoot
 * returns the stored layout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

public final class ButtonBinding implements ViewBinding {
    public final Button button;
    public final Metadata metadata;

    private ConstraintLayout root;

    public ButtonBinding(ConstraintLayout rootView, Metadata metadata,
                         Button button) {
        this.root = rootView;
        this.metadata = metadata;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
