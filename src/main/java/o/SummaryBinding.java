/*
 * Keeps references to a summary layout's views, so callers read them as fields. The constructor
 * stores eleven arguments once, and getRoot returns the ConstraintLayout root. Nothing is
 * validated, so a null argument stays null.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds three RoundedTopHeaderView views and several text views around a ContentHolder. Fields are
 * final and set only by this constructor.
 */
public final class SummaryBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final Button actionButton;
    public final TextView badgeView;
    public final ContentHolder contentHolder;
    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    public final View dividerView;
    public final TextView footerView;
    public final RoundedTopHeaderView leftTarget;
    public final RoundedTopHeaderView middleTarget;
    public final RoundedTopHeaderView rightTarget;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * leftTarget, middleTarget and rightTarget share a type and sit together, so their order here
     * alone decides which view each field gets. dividerView, a plain View, sits between footerView
     * and badgeView.
     */
    public SummaryBinding(
            ConstraintLayout root,
            ContentHolder contentHolder,
            Button actionButton,
            RoundedTopHeaderView leftTarget,
            RoundedTopHeaderView middleTarget,
            RoundedTopHeaderView rightTarget,
            TextView titleView,
            TextView subtitleView,
            TextView footerView,
            View dividerView,
            TextView badgeView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.actionButton = actionButton;
        this.leftTarget = leftTarget;
        this.middleTarget = middleTarget;
        this.rightTarget = rightTarget;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
