/*
 * Groups the views of a detail screen into one binding object, so callers reach each child through
 * a field instead of looking it up. The constructor takes every view once, and getRoot hands back
 * the root it was given.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewBinding implements ViewBinding {
    public final LinearLayout bodyLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final SectionView header;
    public final RecyclerView list;
    /**
     * This is the only non-final field; getRoot returns whatever the constructor stored here.
     */
    private BindingRootView rootView;
    public final LinearLayout sideLayout;

    public final TextView subtitleText;
    public final TextView titleText;
    public final SectionView vertical;

    /**
     * Each reference is stored as given, with no null checks. The parameter order differs from the
     * field declaration order, so match arguments by name when adding a view.
     */
    public DetailViewBinding(
            BindingRootView rootView,
            SectionView header,
            LinearLayout contentLayout,
            LinearLayout footerLayout,
            SectionView vertical,
            LinearLayout bodyLayout,
            LinearLayout sideLayout,
            RecyclerView list,
            TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.header = header;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.vertical = vertical;
        this.bodyLayout = bodyLayout;
        this.sideLayout = sideLayout;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
