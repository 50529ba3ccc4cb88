/*
 * Holds a title and a subtitle TextView under a LinearLayout root, stored in final fields by the
 * constructor. Swapping the two TextView arguments compiles but swaps the texts.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleBinding implements ViewBinding {
    public final TextView subtitleView;

    public final TextView titleView;

    private final LinearLayout root;

    public TitleBinding(LinearLayout root, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
