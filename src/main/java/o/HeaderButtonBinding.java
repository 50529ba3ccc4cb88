/*
 * Ties a HeaderView, a Button and a title TextView to the ConstraintLayout that holds them. The
 * constructor only assigns the four references, and the root stays private, so callers reach it
 * through getRoot.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;


public final class HeaderButtonBinding implements androidx.viewbinding.ViewBinding {
    public final HeaderView headerView;
    public final Button button;
    public final TextView titleText;
    private ConstraintLayout rootView;

    public HeaderButtonBinding(ConstraintLayout rootView2, HeaderView headerView2, Button button2, TextView textView) {
        this.rootView = rootView2;
        this.headerView = headerView2;
        this.button = button2;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
