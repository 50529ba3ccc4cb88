/*
 * Holds the views of one panel layout so callers can reach them as typed fields instead of looking
 * each one up. The constructor only stores the references it is given, and getRoot returns the
 * outer container.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionPanelBinding implements ViewBinding {
    private ContainerLayout rootView;
    public final HeaderLayout headerLayout;
    public final Button actionButton;
    public final ImageView iconView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ContainerLayout bodyLayout;
    public final ContainerLayout footerLayout;
    public final TextView captionText;

    @Override
    public final View getRoot() {
        // The root field is private, so callers can reach it only through this method, and only as
        // a plain View.
        ContainerLayout root = this.rootView;
        return root;
    }

    public ActionPanelBinding(ContainerLayout rootView, HeaderLayout headerLayout, Button actionButton, ImageView iconView, ImageView leftIcon, ImageView rightIcon, ContainerLayout bodyLayout, ContainerLayout footerLayout, TextView captionText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.captionText = captionText;
    }
}
