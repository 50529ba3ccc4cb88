/*
 * Holds one listing row's views: a ContentHolder and nine TextViews, stored by the constructor in
 * final fields without checks. getRoot returns the LinearLayout root.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The root here is a LinearLayout, not a ConstraintLayout. getRoot hides that behind View.
 */
public final class ListBinding implements ViewBinding {
    public final TextView amountView;

    public final ContentHolder contentHolder;

    public final TextView dateView;

    public final TextView locationView;

    public final TextView priceView;

    private final LinearLayout root;

    public final TextView sellerView;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView tagView;

    public final TextView titleView;

    /**
     * The nine TextView arguments follow in a single run, so a swapped pair compiles and shows
     * text in the wrong place. The fields are declared in a different order, so match call sites
     * to this parameter list.
     */
    public ListBinding(LinearLayout root, ContentHolder contentHolder, TextView titleView, TextView subtitleView,
            TextView dateView, TextView amountView, TextView statusView, TextView tagView, TextView priceView, TextView sellerView, TextView locationView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.tagView = tagView;
        this.priceView = priceView;
        this.sellerView = sellerView;
        this.locationView = locationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
