package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding for a layout with title, message, icon, two buttons and a content container.
 * getRoot returns the outer container.
 */
public final class LayoutBinding
implements ViewBinding {
    public final ContainerLayout contentContainer;
    public final TextView customTextView;
    public final Button negativeButton;
    public final TextView extraTextView;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button positiveButton;
    private ContainerLayout root;
    public final TextView titleView;

    /**
     * Argument order: root, positive button, negative button, content container, icon, then title,
     * message, custom and extra text. Swapping same-typed arguments still compiles.
     */
    public LayoutBinding(ContainerLayout containerLayout, Button button, Button button2, ContainerLayout containerLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = containerLayout;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.contentContainer = containerLayout2;
        this.iconView = imageView;
        this.titleView = textView;
        this.messageView = textView2;
        this.customTextView = textView3;
        this.extraTextView = textView4;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
