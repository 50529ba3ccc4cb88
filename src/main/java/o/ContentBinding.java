package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.TextView;

/**
 * Pairs a ContentHolder and a title view with the root. All three are stored as given and never
 * reassigned.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final ContentHolder contentHolder;
    public final TextView titleView;

    public ContentBinding(ConstraintLayout root, ContentHolder contentHolder, TextView titleView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
