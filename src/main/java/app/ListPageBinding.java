/*
 * Binds a list screen laid out in a CoordinatorLayout. One leading icon, a RecyclerView and a run
 * of text views are stored as public fields, and getRoot exposes the coordinator as the view to
 * display. It implements the AndroidX ViewBinding interface, and the constructor keeps each
 * reference exactly as passed.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPageBinding implements ViewBinding {
    /**
     * Only the root is private and non-final; callers reach it solely through getRoot.
     */
    private CoordinatorLayout rootView;
    public final ImageView leadingIcon;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView amountText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView infoText;
    public final TextView hintText;
    public final TextView footerText;

    @Override
    public final View getRoot() {
        CoordinatorLayout coordinatorLayout = this.rootView;
        return coordinatorLayout;
    }

    /**
     * The twelve TextView parameters look the same to the compiler, so their order here must
     * follow the field order, or a text ends up in the wrong view.
     */
    public ListPageBinding(CoordinatorLayout rootView, ImageView leadingIcon, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView detailText, TextView valueText, TextView labelText, TextView amountText, TextView statusText, TextView dateText, TextView noteText, TextView infoText, TextView hintText, TextView footerText) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.infoText = infoText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
