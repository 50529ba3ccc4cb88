/*
 * Holds a pager screen's views: two RecyclerViews, a ViewFlipper, three ImageViews, three
 * TextViews, two row layouts and a ContentHolder. The constructor stores each once in a final
 * field, and getRoot returns the ConstraintLayout root. Only references are kept; adapters, paging
 * and flipping are not set up in this class.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ConstraintLayout bottomRow;
    public final ContentHolder contentHolder;
    public final ImageView dotsView;
    public final ViewFlipper flipper;
    public final TextView indicatorView;
    public final TextView captionView;
    public final RecyclerView pagerList;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final RecyclerView thumbList;
    public final TextView titleView;
    public final ConstraintLayout topRow;

    /**
     * Three ImageViews, two ConstraintLayouts, two RecyclerViews and three TextViews come in runs,
     * and a swap inside a run still compiles. Keep call sites in this order, which differs from
     * the field order.
     */
    public PagerBinding(
            ConstraintLayout root,
            ContentHolder contentHolder,
            ImageView prevButton,
            ImageView nextButton,
            ImageView dotsView,
            ConstraintLayout topRow,
            ConstraintLayout bottomRow,
            RecyclerView pagerList,
            RecyclerView thumbList,
            TextView indicatorView,
            TextView titleView,
            TextView captionView,
            ViewFlipper flipper) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.dotsView = dotsView;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.pagerList = pagerList;
        this.thumbList = thumbList;
        this.indicatorView = indicatorView;
        this.titleView = titleView;
        this.captionView = captionView;
        this.flipper = flipper;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
