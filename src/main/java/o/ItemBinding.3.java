package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for one item layout. It holds the root and every child view by reference. All are
 * assigned once in the constructor and never changed after.
 */
public final class ItemBinding implements ViewBindingRoot {
    /**
     * Private and exposed only through getRoot(), unlike the public child views.
     */
    private ContainerLayout rootView;
    public final HeaderView headerView;
    public final LinearLayout topLayout;
    public final FundingCtaView ctaView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ImageView iconView;
    public final TextView titleText;
    /**
     * The six boxes share the root's type but are distinct child views.
     */
    public final ContainerLayout firstBox;
    public final ContainerLayout secondBox;
    public final LinearLayout middleLayout;
    public final ContainerLayout thirdBox;
    public final ContainerLayout fourthBox;
    public final LinearLayout bottomLayout;
    public final ContainerLayout fifthBox;
    public final ContainerLayout sixthBox;
    public final LinearLayout footerLayout;
    /**
     * Most children are TextViews, so each one is told apart only by its field name.
     */
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView captionText;
    public final TextView codeText;
    public final TextView dateText;
    public final TextView dueText;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView periodText;
    public final TextView rateText;
    public final TextView secondaryText;
    public final TextView summaryText;
    public final TextView totalText;
    public final TextView trailingText;
    public final TextView typeText;
    public final TextView amountText;
    public final TextView leadingText;
    public final TextView footerText;
    public final TextView descriptionText;
    public final TextView infoText;
    public final TextView detailText;
    public final TextView messageText;
    public final TextView headerText;
    public final TextView sectionText;
    public final TextView badgeText;
    public final TextView linkText;
    public final TextView actionText;
    public final FooterView footerView;

    /**
     * Parameters map one to one onto fields in declaration order. Many share a type, so two
     * swapped arguments still compile and bind the wrong views without any error. Keep this list,
     * the fields and every caller in the same sequence when adding or removing a view.
     */
    public ItemBinding(ContainerLayout rootView, HeaderView headerView, LinearLayout topLayout,
            FundingCtaView ctaView, Button primaryButton, Button secondaryButton, Button tertiaryButton,
            ImageView iconView, TextView titleText, ContainerLayout firstBox, ContainerLayout secondBox,
            LinearLayout middleLayout, ContainerLayout thirdBox, ContainerLayout fourthBox,
            LinearLayout bottomLayout, ContainerLayout fifthBox, ContainerLayout sixthBox,
            LinearLayout footerLayout, TextView subtitleText, TextView statusText, TextView labelText,
            TextView valueText, TextView captionText, TextView codeText, TextView dateText, TextView dueText,
            TextView hintText, TextView nameText, TextView noteText, TextView periodText, TextView rateText,
            TextView secondaryText, TextView summaryText, TextView totalText, TextView trailingText,
            TextView typeText, TextView amountText, TextView leadingText, TextView footerText,
            TextView descriptionText, TextView infoText, TextView detailText, TextView messageText,
            TextView headerText, TextView sectionText, TextView badgeText, TextView linkText,
            TextView actionText, FooterView footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.topLayout = topLayout;
        this.ctaView = ctaView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.middleLayout = middleLayout;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.bottomLayout = bottomLayout;
        this.fifthBox = fifthBox;
        this.sixthBox = sixthBox;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.dueText = dueText;
        this.hintText = hintText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.periodText = periodText;
        this.rateText = rateText;
        this.secondaryText = secondaryText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.trailingText = trailingText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.leadingText = leadingText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.messageText = messageText;
        this.headerText = headerText;
        this.sectionText = sectionText;
        this.badgeText = badgeText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
