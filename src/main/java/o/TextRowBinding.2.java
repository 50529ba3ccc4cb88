package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views passed to the constructor without checking them, so a null passed in is stored
 * and returned as is.
 */
public final class TextRowBinding implements ViewBinding {
    private LinearLayout rootView;

    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;

    public TextRowBinding(LinearLayout rootView, LinearLayout container, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
