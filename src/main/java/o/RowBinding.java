/*
 * Serves two layouts. The nine-argument constructor fills the content holder, two buttons, a list
 * and four TextViews, while the three-argument one fills only icon and title. Both store a
 * ConstraintLayout root in a field typed as View, which getRoot returns, and each leaves the other
 * constructor's fields null.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RowBinding implements ViewBinding {
    public TextView countView;

    public RecyclerView listView;

    public Button primaryButton;

    public Button secondaryButton;

    public TextView subtitleView;

    public TextView titleView;

    private View root;

    public ContentHolder contentHolder;

    public TextView badgeView;

    public RowBinding(ConstraintLayout root, ContentHolder contentHolder, Button primaryButton, Button secondaryButton,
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

    /**
     * Set only by the three-argument constructor; null in bindings built by the other one.
     */
    public ImageView icon;
    public TextView title;

    /**
     * title and titleView are separate fields. This constructor sets only title, leaving
     * titleView, contentHolder and the rest null.
     */
    public RowBinding(ConstraintLayout rootView, ImageView imageView,
                      TextView textView) {
        this.root = rootView;
        this.icon = imageView;
        this.title = textView;
    }
}
