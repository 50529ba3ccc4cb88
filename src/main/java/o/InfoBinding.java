/*
 * Holds the views of a layout with a LinearLayout root and three RecyclerViews. The constructor
 * stores its sixteen arguments in final fields without checks, and getRoot returns that root.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InfoBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final TextView captionView;
    public final LinearLayout bottomRow;
    public final ImageView arrowView;
    public final ImageView badgeView;
    public final LinearLayout topRow;
    public final ImageView iconView;
    /**
     * footerList, sideList and itemList are bare references; this class sets no adapter or layout
     * manager on them.
     */
    public final RecyclerView footerList;
    public final TextView labelView;
    public final LinearLayout middleRow;
    public final ImageView logoView;
    public final RecyclerView sideList;
    public final TextView subtitleView;
    public final TextView titleView;
    public final RecyclerView itemList;

    private final LinearLayout root;

    /**
     * Arguments run in type groups: four ImageViews, three LinearLayouts, three RecyclerViews and
     * four TextViews. Within a group only position tells the views apart, so a reorder compiles
     * and mixes them up. The field declaration order differs from this list, so follow the
     * parameters.
     */
    public InfoBinding(
            LinearLayout root, Button actionButton, ImageView iconView, ImageView badgeView,
            ImageView logoView, ImageView arrowView, LinearLayout topRow, LinearLayout middleRow, LinearLayout bottomRow,
            RecyclerView itemList, RecyclerView sideList, RecyclerView footerList, TextView labelView, TextView captionView,
            TextView titleView, TextView subtitleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.logoView = logoView;
        this.arrowView = arrowView;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.itemList = itemList;
        this.sideList = sideList;
        this.footerList = footerList;
        this.labelView = labelView;
        this.captionView = captionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
