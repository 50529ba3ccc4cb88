/*
 * Serves two layouts from one class. The sixteen-argument constructor fills the form fields under
 * a ConstraintLayout root. The eight-argument constructor fills rootView and seven other TextView
 * fields. Whichever constructor runs, the other set of fields stays null. getRoot returns root
 * when it is set and falls back to rootView, so one call works for both layouts.
 */
package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a detail form's views: a toolbar, one button, two checkboxes, an avatar image and ten text
 * views. Each is set once, by its constructor, unchecked.
 */
public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public Button submitButton;

    /**
     * Null for bindings from the eight-argument constructor; that null is what sends getRoot to
     * rootView.
     */
    private ConstraintLayout root;

    public ImageView avatarView;

    public TextView detailView;

    public CheckBox agreeBox;

    public CheckBox rememberBox;

    public TextView cityView;

    public TextView countryView;

    public TextView emailView;

    public TextView infoView;

    public TextView addressView;

    public TextView noteView;

    public TextView nameView;

    public TextView postalView;

    public TextView phoneView;

    /**
     * A nested AppBarBinding rather than a View, so the toolbar's views are one level further
     * down, behind this field.
     */
    public AppBarBinding toolbar;

    /**
     * Ten TextViews follow each other here, so a swap among them compiles and fills the wrong
     * fields. Keep call sites in this parameter order, which differs from the field declaration
     * order.
     */
    public DetailBinding(
            ConstraintLayout root, AppBarBinding toolbar, Button submitButton,
            CheckBox agreeBox, CheckBox rememberBox, ImageView avatarView,
            TextView nameView, TextView emailView, TextView phoneView,
            TextView addressView, TextView cityView, TextView detailView,
            TextView postalView, TextView countryView, TextView infoView,
            TextView noteView) {
        this.root = root;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.agreeBox = agreeBox;
        this.rememberBox = rememberBox;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.cityView = cityView;
        this.detailView = detailView;
        this.postalView = postalView;
        this.countryView = countryView;
        this.infoView = infoView;
        this.noteView = noteView;
    }

    @Override
    public final View getRoot() {
        // Example: an instance from the eight-argument constructor has root null, so this returns
        // its ContainerLayout rootView. If both roots are null, the result is null.
        return root != null ? root : this.rootView;
    }

    // Fields and constructor of the DetailBinding variant for another layout.
    public ContainerLayout rootView;
    /**
     * labelText through statusText are set only by the eight-argument constructor, in parameter
     * order.
     */
    public TextView labelText;
    public TextView valueText;
    public TextView hintText;
    public TextView subtitleText;
    public TextView amountText;
    public TextView detailText;
    public TextView statusText;

    public DetailBinding(ContainerLayout rootView, TextView labelText, TextView valueText, TextView hintText, TextView subtitleText, TextView amountText, TextView detailText, TextView statusText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.statusText = statusText;
    }
}
