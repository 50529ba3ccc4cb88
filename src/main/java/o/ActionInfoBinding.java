package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActionInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed Object because the two constructors store different kinds of view here: a Button for
     * the action layout and a systemGestureExclusion for the toolbar layout.
     */
    public final Object button;
    public final TextView descriptionView;
    public final View iconView;
    // Which layout this binding holds: 1 for the action layout, 2 for the toolbar layout.
    private int state;
    public final TextView titleView;
    private ViewGroup owner;

    /**
     * Every state reaches the same cast, so this is only correct when owner was stored as a
     * ConstraintLayout.
     */
    private ConstraintLayout resolveRoot() {
        switch (this.state) {
            case 0:
            default:
                return (ConstraintLayout) this.owner;
        }
    }

    private ActionInfoBinding(ConstraintLayout rootView, Button button, ImageView iconView, TextView descriptionView, TextView titleView) {
        this.state = 1;
        this.owner = rootView;
        this.button = button;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        switch (this.state) {
            case 0:
            case 1:
                return resolveRoot();
            default:
                return (CoordinatorLayout) this.owner;
        }
    }

    /**
     * Looks up the four required children in a fixed order and reports only the first one not
     * found, as a NullPointerException naming its resource. The root itself is cast to
     * ConstraintLayout, so it must be that type.
     */
    public static ActionInfoBinding bind(View view) {
        int missingId;
        int btnAction = id.melsano.R.id.btn_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(btnAction, view);
        if (actionButton == null) {
            missingId = id.melsano.R.id.btn_action;
        } else {
            int imageIcon = id.melsano.R.id.imv_icon;
            ImageView iconImage = (ImageView) ViewFinder.findChildViewById(imageIcon, view);
            if (iconImage == null) {
                missingId = id.melsano.R.id.imv_icon;
            } else {
                int tDesc = id.melsano.R.id.text_desc;
                TextView descText = (TextView) ViewFinder.findChildViewById(tDesc, view);
                if (descText == null) {
                    missingId = id.melsano.R.id.text_desc;
                } else {
                    int tTitle = id.melsano.R.id.text_title;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(tTitle, view);
                    if (titleText != null) {
                        return new ActionInfoBinding((ConstraintLayout) view, actionButton, iconImage, descText, titleText);
                    }
                    missingId = id.melsano.R.id.text_title;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Reuses the fields with other meanings: button holds topLayout, descriptionView the title,
     * iconView the toolbar and titleView the subtitle.
     */
    public ActionInfoBinding(CoordinatorLayout rootView, systemGestureExclusion topLayout, TextView titleView, MaterialToolbar toolbar, TextView subtitleView) {
        this.state = 2;
        this.owner = rootView;
        this.button = topLayout;
        this.descriptionView = titleView;
        this.iconView = toolbar;
        this.titleView = subtitleView;
    }
}
