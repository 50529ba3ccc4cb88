package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Largest binding here: thirty-four views plus the root. All are final and stored without checks,
 * so a null passed in stays null for the binding's whole life.
 */
public final class CardBinding implements MutatorMutex$mutate$2 {
    public final TextView amountView;

    public final ContainerView bodyRow;

    public final ContainerView captionRow;

    private final ContainerView root;

    public final ContainerView detailRow;

    public final ImageView helpView;

    public final LinearLayout centerColumn;

    public final Button actionButton;

    public final ImageView favoriteView;

    public final ImageView badgeView;

    public final LinearLayout leftColumn;

    public final ImageView iconView;

    public final LinearLayout rightColumn;

    public final ImageView closeView;

    public final ImageView menuView;

    public final ImageView moreView;

    public final ImageView backView;

    public final ImageView shareView;

    public final ContainerView actionRow;

    public final ImageView arrowView;

    public final TextView dateView;

    public final ContainerView footerRow;

    public final ImageView infoView;

    public final ContainerView headerRow;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView labelView;

    public final TextView titleView;

    public final ContentHolder contentHolder;

    public final ContainerView titleRow;

    public final ContainerView noteRow;

    public final CrossfadeTarget leftTarget;

    public final CrossfadeTarget rightTarget;

    public final ImageView logoView;

    public final TextView captionView;

    /**
     * Twelve ImageViews, eight ContainerView rows, three LinearLayouts and seven TextViews sit in
     * fixed runs, and the root is a ContainerView too. Any reorder within a run compiles and binds
     * views to the wrong fields, so change call sites and this list together.
     */
    public CardBinding(ContainerView root, ContentHolder contentHolder, Button actionButton, CrossfadeTarget leftTarget,
            CrossfadeTarget rightTarget, ImageView iconView, ImageView logoView, ImageView badgeView, ImageView closeView,
            ImageView arrowView, ImageView shareView, ImageView infoView, ImageView helpView, ImageView favoriteView,
            ImageView menuView, ImageView backView, ImageView moreView, ContainerView headerRow, ContainerView titleRow,
            ContainerView captionRow, ContainerView footerRow, ContainerView bodyRow, ContainerView actionRow, ContainerView detailRow,
            ContainerView noteRow, LinearLayout leftColumn, LinearLayout rightColumn, LinearLayout centerColumn, TextView titleView,
            TextView subtitleView, TextView dateView, TextView amountView, TextView statusView, TextView labelView, TextView captionView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.actionButton = actionButton;
        this.leftTarget = leftTarget;
        this.rightTarget = rightTarget;
        this.iconView = iconView;
        this.logoView = logoView;
        this.badgeView = badgeView;
        this.closeView = closeView;
        this.arrowView = arrowView;
        this.shareView = shareView;
        this.infoView = infoView;
        this.helpView = helpView;
        this.favoriteView = favoriteView;
        this.menuView = menuView;
        this.backView = backView;
        this.moreView = moreView;
        this.headerRow = headerRow;
        this.titleRow = titleRow;
        this.captionRow = captionRow;
        this.footerRow = footerRow;
        this.bodyRow = bodyRow;
        this.actionRow = actionRow;
        this.detailRow = detailRow;
        this.noteRow = noteRow;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.centerColumn = centerColumn;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.labelView = labelView;
        this.captionView = captionView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
