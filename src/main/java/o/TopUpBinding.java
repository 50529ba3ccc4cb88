package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds three ContainerView rows besides the root, plus one button and a label.
 */
public final class TopUpBinding implements ViewBinding {
    private final ContainerView root;
    public final Button actionButton;
    public final ContainerView bottomRow;
    public final ContentHolder contentHolder;
    public final ContainerView footerRow;
    public final ContainerView headerRow;
    public final TextView labelView;

    /**
     * headerRow, footerRow and bottomRow share the root's type and are interleaved with
     * actionButton. A shuffled call still compiles but binds the wrong rows.
     */
    public TopUpBinding(
            ContainerView root,
            ContentHolder contentHolder,
            ContainerView headerRow,
            Button actionButton,
            ContainerView footerRow,
            ContainerView bottomRow,
            TextView labelView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.headerRow = headerRow;
        this.actionButton = actionButton;
        this.footerRow = footerRow;
        this.bottomRow = bottomRow;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
