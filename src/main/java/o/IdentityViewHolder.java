/*
 * Implements ViewBinding for one layout. The constructor stores its seventeen arguments in final
 * fields, which callers then read directly, and getRoot returns the ConstraintLayout root. No
 * argument is checked, so a null stays in its field. toolbar is a nested AppBarBinding whose own
 * views are reached through it.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IdentityViewHolder implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final TextView titleView;
    public final TextView captionView;
    public final AppBarBinding toolbar;
    public final ConstraintLayout headerRow;
    /**
     * leftTarget and rightTarget share a type and are adjacent in the constructor, so swapping
     * them also compiles without complaint.
     */
    public final RoundedTopHeaderView leftTarget;
    public final RoundedTopHeaderView rightTarget;
    public final ImageView iconView;
    /**
     * bodyRow and contentRow are LinearLayouts, unlike headerRow and footerRow, so code that
     * treats every row as a ConstraintLayout will not fit these two.
     */
    public final LinearLayout bodyRow;
    public final LinearLayout contentRow;
    public final ImageView closeView;
    public final ImageView shareView;
    public final ImageView moreView;
    public final TextView subtitleView;
    public final ImageView favoriteView;
    public final ImageView backView;
    public final ConstraintLayout footerRow;

    /**
     * root, headerRow and footerRow are all ConstraintLayout. Six ImageViews and three TextViews
     * follow each other in runs, so a reordered call compiles yet mixes views up. Follow this
     * parameter list, not the field order.
     */
    public IdentityViewHolder(
            ConstraintLayout root,
            AppBarBinding toolbar,
            RoundedTopHeaderView leftTarget,
            RoundedTopHeaderView rightTarget,
            ImageView iconView,
            ImageView closeView,
            ImageView shareView,
            ImageView favoriteView,
            ImageView backView,
            ImageView moreView,
            ConstraintLayout headerRow,
            ConstraintLayout footerRow,
            LinearLayout bodyRow,
            LinearLayout contentRow,
            TextView titleView,
            TextView subtitleView,
            TextView captionView) {
        this.root = root;
        this.toolbar = toolbar;
        this.leftTarget = leftTarget;
        this.rightTarget = rightTarget;
        this.iconView = iconView;
        this.closeView = closeView;
        this.shareView = shareView;
        this.favoriteView = favoriteView;
        this.backView = backView;
        this.moreView = moreView;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.bodyRow = bodyRow;
        this.contentRow = contentRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    @Override
    public final View getRoot() {
        // Returns the root typed as View, so ConstraintLayout methods need a cast.
        return root;
    }
}
