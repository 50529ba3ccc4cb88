package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one layout. getRoot returns the root view, and the toggle, button and title are the
 * views inside it.
 */
public final class ViewBindingHolder implements ViewBinding {

    public final TextView titleView;

    public final Button actionButton;

    public final ToggleState toggle;

    private ViewRoot root;

    public ViewBindingHolder(ViewRoot root, ToggleState toggle, Button actionButton, TextView titleView) {
        this.root = root;
        this.toggle = toggle;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
