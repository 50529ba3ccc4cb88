package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView reference only. No adapter or layout manager is set here.
 */
public final class RowBinding implements MutatorMutex$mutate$2 {
    public final TextView countView;

    public final RecyclerView listView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView subtitleView;

    public final TextView titleView;

    private final ContainerView root;

    public final ContentHolder contentHolder;

    public final TextView badgeView;

    /**
     * Two Buttons and then four TextViews are positional. Swapping primary and secondary compiles
     * silently and inverts which button is which.
     */
    public RowBinding(ContainerView root, ContentHolder contentHolder, Button primaryButton, Button secondaryButton,
            RecyclerView listView, TextView titleView, TextView subtitleView, TextView badgeView, TextView countView) {
        this.root = root;
        this.contentHolder = contentHolder;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.countView = countView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
