package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Unlike most bindings here, the root is a ContainerLayout in a public field. Callers can reach it
 * with its own type without casting the result of getRoot.
 */
public final class ItemHistoryMutationBinding implements ViewBinding {
    public final TextView labelText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView errorText;
    public final ImageView iconView;
    public final ContainerLayout contentRoot;
    public final TextView summaryText;

    @Override
    public final View getRoot() {
        return contentRoot;
    }

    public ItemHistoryMutationBinding(ContainerLayout contentRoot, ImageView imageView, TextView labelText, TextView valueText, TextView errorText, TextView summaryText, TextView footerText) {
        this.contentRoot = contentRoot;
        this.iconView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }
}
