/*
 * Holds a list screen's views: a root ConstraintLayout, an app bar wrapper, an action button, a
 * RecyclerView and title, description and footer texts. Each is stored once by the public
 * constructor.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LoanListBinding implements ViewBinding {
    public final Button actionButton;
    public final AppBarWrapper appBar;
    public final TextView descText;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;
    public final TextView titleText;

    /**
     * The three TextViews are bound by position to titleText, descText and footerText, in that
     * order.
     */
    public LoanListBinding(ConstraintLayout rootLayout, AppBarWrapper appBarWrapper, Button button, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootLayout;
        this.appBar = appBarWrapper;
        this.actionButton = button;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.descText = textView2;
        this.footerText = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
