/*
 * Holds the announcement sheet's views, which the caller has already looked up. The class itself
 * does no lookup or inflation.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the announcement bottom sheet, as AnnouncementDialogFragment looks them up; getRoot returns
 * the sheet's coordinator layout.
 */
public final class AnnouncementBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final Button btnAction;
    public final ImageView ivAnnouncement;
    public final TextView tvDesc1;
    public final TextView tvTitle;

    /**
     * The parameter order is root, button, image, description, then title. The two TextViews share
     * a type, so swapping them would compile without any error.
     */
    public AnnouncementBinding(CoordinatorLayout rootView, Button btnAction, ImageView ivAnnouncement, TextView tvDesc1, TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivAnnouncement = ivAnnouncement;
        this.tvDesc1 = tvDesc1;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
