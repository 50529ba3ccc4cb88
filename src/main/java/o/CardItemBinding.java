/*
 * Groups the child views of one card item so callers reach each button, icon, text, divider and
 * spacer through a field instead of looking them up. Whoever builds it passes every view in the
 * constructor's parameter order and the object stores them as given. getRoot then hands back the
 * outer layout so it can be added to a parent or used as a list row.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements RootViewBinding {
    public final Button buttonCenter;

    public final Button buttonLeft;

    public final Button buttonRight;

    public final MaterialCardView cardView;

    public final LinearLayout container;

    public final View divider;

    public final TextView actionText;

    public final TextView detailText;

    public final TextView footerText;

    public final TextView headerText;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView labelText;

    public final TextView noteText;

    public final TextView statusText;

    public final Space spacer;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;
    /**
     * Section passed second to the constructor, right after the root.
     */
    public final VerticalSection vertical;
    /**
     * Outer layout of the card, kept private and read only through getRoot, which returns it as a
     * plain View.
     */
    private CardRootLayout rootView;

    /**
     * Parameter order differs from field declaration order, so a caller must match arguments to
     * this list by position; swapping two TextViews still compiles but binds the wrong views.
     */
    public CardItemBinding(
            CardRootLayout rootView,
            VerticalSection vertical,
            Button buttonLeft,
            Button buttonCenter,
            Button buttonRight,
            MaterialCardView cardView,
            ImageView iconLeft,
            ImageView iconRight,
            LinearLayout container,
            TextView titleText,
            TextView subtitleText,
            TextView labelText,
            TextView valueText,
            TextView detailText,
            TextView statusText,
            View divider,
            Space spacer,
            TextView noteText,
            TextView footerText,
            TextView headerText,
            TextView actionText
    ) {

        this.rootView = rootView;
        this.vertical = vertical;
        this.buttonLeft = buttonLeft;
        this.buttonCenter = buttonCenter;
        this.buttonRight = buttonRight;
        this.cardView = cardView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.divider = divider;
        this.spacer = spacer;
        this.noteText = noteText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
