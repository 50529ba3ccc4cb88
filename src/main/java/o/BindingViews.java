/*
 * Holds the views of one of two inflated layouts behind a single root-binding type, and records
 * which constructor was used so getRoot can return the right root.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class BindingViews implements RootBinding {
    // 0: root is the linear layout, otherwise the frame layout.
    private int kind;
    public final FrameLayout frame;
    public final ViewGroup group;
    public final LinearLayout linear;
    public final View view;

    /**
     * Tab layout: the tab layout fills the frame slot and the toolbar fills the group slot, so
     * code reading these fields must know which constructor ran.
     */
    public BindingViews(LinearLayout linearLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, CustomView customView) {
        this.kind = 0;
        this.linear = linearLayout;
        this.frame = tabLayout;
        this.group = materialToolbar;
        this.view = customView;
    }

    @Override
    public final View getRoot() {
        if (this.kind != 0) {
            return this.frame;
        }
        return this.linear;
    }

    /**
     * List layout: here frame really is the root, and group holds the recycler view.
     */
    public BindingViews(FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
        this.kind = 1;
        this.frame = frameLayout;
        this.group = recyclerView;
        this.view = textView;
        this.linear = linearLayout;
    }
}
