/*
 * Keeps references to the views of two different card layouts in one class, and each layout is
 * filled by its own constructor. The thirty-five-argument constructor fills root and the named
 * row, column, image and text fields. The eleven-argument constructor fills root2, button,
 * imageView and the numbered text fields. Whichever constructor runs, every field of the other set
 * stays null. getRoot bridges the two by returning root when it is set and root2 otherwise. Fields
 * are public and not final, so outside code can reassign them after construction.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Largest binding here: thirty-four views plus the root. Each is set once, by its constructor,
 * without checks, so a null passed in stays null for the binding's whole life.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {
    public TextView amountView;

    public ConstraintLayout bodyRow;

    public ConstraintLayout captionRow;

    /**
     * This is null when the eleven-argument constructor built the instance, and that null is what
     * makes getRoot fall back to root2.
     */
    private ConstraintLayout root;

    public ConstraintLayout detailRow;

    public ImageView helpView;

    public LinearLayout centerColumn;

    public Button actionButton;

    public ImageView favoriteView;

    public ImageView badgeView;

    public LinearLayout leftColumn;

    public ImageView iconView;

    public LinearLayout rightColumn;

    public ImageView closeView;

    public ImageView menuView;

    public ImageView moreView;

    public ImageView backView;

    public ImageView shareView;

    public ConstraintLayout actionRow;

    public ImageView arrowView;

    public TextView dateView;

    public ConstraintLayout footerRow;

    public ImageView infoView;

    public ConstraintLayout headerRow;

    public TextView statusView;

    public TextView subtitleView;

    public TextView labelView;

    public TextView titleView;

    /**
     * contentHolder is an app ContainerLayout rather than a ConstraintLayout, which is why it sits
     * apart from the ConstraintLayout run in the constructor.
     */
    public ContainerLayout contentHolder;

    public ConstraintLayout titleRow;

    public ConstraintLayout noteRow;

    /**
     * leftTarget and rightTarget share a type and are adjacent in the constructor, so swapping
     * those two arguments compiles and exchanges the views.
     */
    public RoundedTopHeaderView leftTarget;

    public RoundedTopHeaderView rightTarget;

    public ImageView logoView;

    public TextView captionView;

    /**
     * Twelve ImageViews, eight ConstraintLayout rows, three LinearLayouts and seven TextViews sit in
     * fixed runs, and the root is a ConstraintLayout too. Any reorder within a run compiles and binds
     * views to the wrong fields, so change call sites and this list together.
     */
    public CardBinding(ConstraintLayout root, ContainerLayout contentHolder, Button actionButton, RoundedTopHeaderView leftTarget,
            RoundedTopHeaderView rightTarget, ImageView iconView, ImageView logoView, ImageView badgeView, ImageView closeView,
            ImageView arrowView, ImageView shareView, ImageView infoView, ImageView helpView, ImageView favoriteView,
            ImageView menuView, ImageView backView, ImageView moreView, ConstraintLayout headerRow, ConstraintLayout titleRow,
            ConstraintLayout captionRow, ConstraintLayout footerRow, ConstraintLayout bodyRow, ConstraintLayout actionRow, ConstraintLayout detailRow,
            ConstraintLayout noteRow, LinearLayout leftColumn, LinearLayout rightColumn, LinearLayout centerColumn, TextView titleView,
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
        // Example: a binding from the thirty-five-argument constructor with a non-null root
        // returns that root. A binding from the eleven-argument constructor has root null, so it
        // returns root2, a CardRootView. If the constructor that ran was given null for its root,
        // the result is null.
        return root != null ? root : this.root2;
    }

    // Fields and constructor of the CardBinding variant for another layout.
    public CardRootView root2;
    /**
     * Set only by the eleven-argument constructor; null in any binding built by the other one.
     */
    public Button button;
    public ImageView imageView;
    /**
     * firstText through eighthText take the eight TextView arguments in order, so the fourth
     * TextView passed becomes fourthText.
     */
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView sixthText;
    public TextView seventhText;
    public TextView eighthText;

    /**
     * Fills only the second layout's fields. root stays null, which is what routes getRoot to
     * root2.
     */
    public CardBinding(CardRootView root, Button button, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        this.root2 = root;
        this.button = button;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
