/*
 * Groups the views of a detail screen into public fields for direct access: a header, one action
 * button, several linear sections, a row of image views, a progress view, a list and a set of text
 * views. Nothing is looked up or checked here. The constructor stores exactly the references
 * passed to it, and getRoot returns the outer ContainerLayout.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailPageBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one is private and not final, and only getRoot reads it.
     */
    private ContainerLayout rootView;
    public final HeaderLayout headerLayout;
    public final Button actionButton;
    public final LinearLayout contentLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView extraIcon;
    public final ImageView fourthIcon;
    public final ImageView badgeImage;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView closeImage;
    public final ProgressView progressView;
    /**
     * Only the view itself is held here; this class never sets the list's adapter or layout
     * manager.
     */
    public final RecyclerView recyclerView;
    public final LinearLayout contentPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout footerPanel;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView statusText;

    @Override
    public final View getRoot() {
        // Returns the stored root as a View; no inflation or lookup happens here.
        ContainerLayout root = this.rootView;
        return root;
    }

    /**
     * Arguments are positional and many share a type, so swapping two ImageView or TextView
     * arguments still compiles but binds the wrong view. Keep the call site in the same order as
     * the fields. No argument is checked for null.
     */
    public DetailPageBinding(ContainerLayout rootView, HeaderLayout headerLayout, Button actionButton, LinearLayout contentLayout, LinearLayout leftLayout, LinearLayout rightLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView extraIcon, ImageView fourthIcon, ImageView badgeImage, ImageView fifthIcon, ImageView sixthIcon, ImageView closeImage, ProgressView progressView, RecyclerView recyclerView, LinearLayout contentPanel, LinearLayout bottomPanel, LinearLayout footerPanel, TextView headerText, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView noteText, TextView statusText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.extraIcon = extraIcon;
        this.fourthIcon = fourthIcon;
        this.badgeImage = badgeImage;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.closeImage = closeImage;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.contentPanel = contentPanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.headerText = headerText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
