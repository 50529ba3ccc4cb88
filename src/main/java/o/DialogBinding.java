/*
 * Binds a dialog's views (a coordinator root, one action button and three text views) so callers
 * use fields instead of lookups; getRoot returns the stored root.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DialogBinding implements ViewBinding {
    private CoordinatorLayout rootLayout;
    public final Button actionButton;
    public final TextView detailText;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * After the button, the text views arrive as title, message, detail, which is not their field
     * declaration order.
     */
    public DialogBinding(CoordinatorLayout rootLayout, Button actionButton, TextView titleText, TextView messageText, TextView detailText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
