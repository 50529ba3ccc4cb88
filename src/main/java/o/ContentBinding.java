package o;

import app.ContainerLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.TextView;

/**
 * Pairs a ContainerLayout and a title view with the root. All three are stored as given and never
 * reassigned.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final ContainerLayout contentHolder;
    public final TextView titleView;

    public ContentBinding(ConstraintLayout root, ContainerLayout contentHolder, TextView titleView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
