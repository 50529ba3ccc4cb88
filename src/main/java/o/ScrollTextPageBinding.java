/*
 * Binds a scrolling text page: getRoot returns a NestedScrollView that wraps an app bar binding
 * and two text views, all given to the public constructor.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollTextPageBinding implements ViewBinding {
    public final TextView titleText;
    /**
     * Because the root is the NestedScrollView, a caller that attaches getRoot adds the whole
     * scrolling page, app bar included.
     */
    private NestedScrollView scrollView;
    public final TextView subtitleText;
    public final AppBarBinding appBar;

    @Override
    public final View getRoot() {
        return scrollView;
    }

    public ScrollTextPageBinding(NestedScrollView nestedScrollView, AppBarBinding appBarBinding, TextView textView, TextView textView2) {
        this.scrollView = nestedScrollView;
        this.appBar = appBarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
