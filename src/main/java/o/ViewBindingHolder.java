package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one inflated layout. getRoot returns the root layout passed in, not any child
 * view.
 */
public final class ViewBindingHolder implements ViewBinding {
    private RootLayout root;
    public final InnerView verticalView;
    public final Button button;
    public final LinearLayout layout;
    public final TextView textView;
    public final WebView webView;

    public ViewBindingHolder(RootLayout root, InnerView verticalView, Button button, LinearLayout layout, TextView textView, WebView webView) {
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
}
