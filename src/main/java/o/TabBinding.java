/*
 * Groups a tab screen's views (root layout, icon, tab content, tab strip, title and pager) and
 * returns the root layout from getRoot.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabBinding implements LayoutBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a plain View.
     */
    private final TabRootLayout root;
    public final TabContent content;
    public final ImageView icon;
    public final TabLayout tabLayout;
    public final TextView title;
    public final ViewPager2 pager;

    public TabBinding(TabRootLayout rootLayout, ImageView imageView, TabContent tabContent, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.root = rootLayout;
        this.icon = imageView;
        this.content = tabContent;
        this.tabLayout = tabLayout;
        this.title = textView;
        this.pager = viewPager2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
