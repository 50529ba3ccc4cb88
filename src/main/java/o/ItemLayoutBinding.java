/*
 * Holds typed references to the views of one item layout so callers reach them without lookups;
 * getRoot returns the outer ConstraintLayout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

public final class ItemLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView arrow;
    public final ImageView badge;
    /**
     * rootLayout is the only private, non-final field, and it is exposed only through getRoot.
     */
    private ConstraintLayout rootLayout;
    public final ImageView checkmark;
    public final RelativeLayout container;
    public final ConstraintLayout content;
    public final HeaderView header;
    public final StatusView status;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView thumbnail;
    public final FooterView footer;
    public final PreviewView preview;
    public final CutoutOverlayView overlay;

    /**
     * Arguments are assigned by position, and their order differs from the field order. The four
     * ImageViews go to thumbnail, badge, arrow and checkmark, and the two ConstraintLayouts go to
     * rootLayout then content, so reordering the parameters silently swaps views.
     */
    public ItemLayoutBinding(ConstraintLayout itemLayout, RelativeLayout relativeLayout, HeaderView headerView, ImageView imageView, ImageView imageView2, ConstraintLayout mainMenuItemLayout2, ImageView imageView3, ImageView imageView4, FooterView footerView, StatusView statusView, CutoutOverlayView cutoutOverlayView, TextView textView, TextView textView2, PreviewView previewView) {
        this.rootLayout = itemLayout;
        this.container = relativeLayout;
        this.header = headerView;
        this.thumbnail = imageView;
        this.badge = imageView2;
        this.content = mainMenuItemLayout2;
        this.arrow = imageView3;
        this.checkmark = imageView4;
        this.footer = footerView;
        this.status = statusView;
        this.overlay = cutoutOverlayView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.preview = previewView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
