package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a detail form's views: a toolbar, one button, two checkboxes, an avatar image and ten text
 * views. All are final and stored unchecked.
 */
public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    public final Button submitButton;

    private final ConstraintLayout root;

    public final ImageView avatarView;

    public final TextView detailView;

    public final CheckBox agreeBox;

    public final CheckBox rememberBox;

    public final TextView cityView;

    public final TextView countryView;

    public final TextView emailView;

    public final TextView infoView;

    public final TextView addressView;

    public final TextView noteView;

    public final TextView nameView;

    public final TextView postalView;

    public final TextView phoneView;

    public final AppBarBinding toolbar;

    /**
     * Ten TextView parameters run back to back. Their position here, not the field order, decides
     * which view lands in which field, and a swap compiles without warning. The same applies to
     * the two CheckBoxes.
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
        return root;
    }
}
