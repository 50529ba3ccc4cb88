/*
 * Holds direct references to the views of one inflated layout, so callers can use them without
 * repeated lookups. Implementing ViewBinding lets generic code reach the top-level
 * ConstraintLayout through getRoot. The constructor receives every view already resolved and
 * stores each one in a field; nothing is looked up or checked here.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActionDialogBinding implements androidx.viewbinding.ViewBinding {
    private ConstraintLayout root;
    public final ContentSection contentSection;
    public final LinearLayout rootLayout;
    public final Button primaryButton;
    public final FundingCtaView fundingCta;
    public final Button secondaryButton;
    public final ConstraintLayout titleContainer;
    public final ConstraintLayout contentContainer;
    /**
     * Filled from the constructor parameter readOnlyMark, so this field and that parameter refer
     * to the same view.
     */
    public final View BindingHolder;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView registerText;
    public final TextView amountText;
    public final TextView repaymentFilterMap;
    public final TextView dueText;
    public final TextView filterDialog;
    public final TextView viewModel;
    /**
     * Filled from the constructor parameter notificationUnreadCount.
     */
    public final TextView decodeSeed;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView ObserveOnHelper;
    public final TextView MainScheduler;
    public final TextView actionText;
    public final TextView labelText;
    public final TextView valueText;
    public final ExtraViews extraViews;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Each argument is stored in the field at the same position. Two names differ: readOnlyMark
     * goes to BindingHolder and notificationUnreadCount goes to decodeSeed. Null arguments are
     * stored as given, because nothing here checks them.
     */
    public ActionDialogBinding(ConstraintLayout root, ContentSection contentSection, LinearLayout rootLayout, Button primaryButton, FundingCtaView fundingCta, Button secondaryButton, ConstraintLayout titleContainer, ConstraintLayout contentContainer, View readOnlyMark, TextView titleText, TextView descriptionText, TextView registerText, TextView amountText, TextView repaymentFilterMap, TextView dueText, TextView filterDialog, TextView viewModel, TextView notificationUnreadCount, TextView statusText, TextView noteText, TextView ObserveOnHelper, TextView MainScheduler, TextView actionText, TextView labelText, TextView valueText, ExtraViews extraViews) {
        this.root = root;
        this.contentSection = contentSection;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.fundingCta = fundingCta;
        this.secondaryButton = secondaryButton;
        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.BindingHolder = readOnlyMark;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.registerText = registerText;
        this.amountText = amountText;
        this.repaymentFilterMap = repaymentFilterMap;
        this.dueText = dueText;
        this.filterDialog = filterDialog;
        this.viewModel = viewModel;
        this.decodeSeed = notificationUnreadCount;
        this.statusText = statusText;
        this.noteText = noteText;
        this.ObserveOnHelper = ObserveOnHelper;
        this.MainScheduler = MainScheduler;
        this.actionText = actionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraViews = extraViews;
    }
}
