package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds direct references to the child views of one layout so callers skip repeated lookups; every
 * view field is set once, in the constructor.
 */
public final class ViewBindingHolder implements RootViewProvider
{
    public final TextView BindingHolder;
    public final RecyclerView recyclerView;
    public final LinearLayout headerRow;
    public final HorizontalScrollView scrollView;
    public final LinearLayout contentRow;
    public final View header;
    public final LinearLayout footerRow;
    public final View divider;
    public final TextView footerText;
    public final ImageView icon;
    private BindingRootView repaymentAdapter;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Argument order differs from field order: the twelfth argument goes to BindingHolder and the
     * last to footerText, so pass views in this exact order.
     */
    public ViewBindingHolder(final BindingRootView repaymentAdapter, final View header, final LinearLayout headerRow, final View divider, final LinearLayout footerRow, final ImageView icon, final LinearLayout contentRow, final HorizontalScrollView scrollView, final RecyclerView recyclerView, final TextView titleText, final TextView subtitleText, final TextView bindingHolder, final TextView footerText) {
        this.repaymentAdapter = repaymentAdapter;
        this.header = header;
        this.headerRow = headerRow;
        this.divider = divider;
        this.footerRow = footerRow;
        this.icon = icon;
        this.contentRow = contentRow;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.BindingHolder = bindingHolder;
        this.footerText = footerText;
    }

    /**
     * The root is the BindingRootView passed first, not header.
     */
    @Override
    public final View getRoot() {
        return this.repaymentAdapter;
    }
}
