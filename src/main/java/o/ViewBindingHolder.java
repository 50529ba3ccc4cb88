/*
 * Holds the view references of three different layouts behind one ViewBinding type. Each
 * constructor stores the root plus its own layout's views and leaves every other field null, so
 * callers must read only the fields their constructor filled.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingHolder implements ViewBinding {
    /**
     * Set by all three constructors and returned by getRoot.
     */
    private View root;
    public InnerView verticalView;
    public Button button;
    public LinearLayout layout;
    public TextView textView;
    public WebView webView;

    /**
     * First layout: a vertical inner view, a button, a linear layout, a text view and a web view.
     */
    public ViewBindingHolder(ConstraintLayout root, InnerView verticalView, Button button, LinearLayout layout, TextView textView, WebView webView) {
        this.root = root;
        this.verticalView = verticalView;
        this.button = button;
        this.layout = layout;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Fields from here on belong to the second and third layouts.
     */
    public TextView BindingHolder;
    public RecyclerView recyclerView;
    public LinearLayout headerRow;
    public HorizontalScrollView scrollView;
    public LinearLayout contentRow;
    public View header;
    public LinearLayout footerRow;
    public View divider;
    public TextView footerText;
    public ImageView icon;
    public TextView titleText;
    public TextView subtitleText;
    public TextView titleView;
    public Button actionButton;
    public ToggleState toggle;

    /**
     * Second layout, with header and footer rows, a scrolling content row and a recycler view; the
     * parameter named repaymentAdapter becomes the root.
     */
    public ViewBindingHolder(final BindingRootView repaymentAdapter, final View header, final LinearLayout headerRow, final View divider, final LinearLayout footerRow, final ImageView icon, final LinearLayout contentRow, final HorizontalScrollView scrollView, final RecyclerView recyclerView, final TextView titleText, final TextView subtitleText, final TextView bindingHolder, final TextView footerText) {
        this.root = repaymentAdapter;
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
        // The bindingHolder text view is stored in the field named BindingHolder.
        this.BindingHolder = bindingHolder;
        this.footerText = footerText;
    }

    /**
     * Third layout: a toggle, an action button and a title view.
     */
    public ViewBindingHolder(ViewRoot root, ToggleState toggle, Button actionButton, TextView titleView) {
        this.root = root;
        this.toggle = toggle;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
}
