/*
 * Holds the views of a tabbed layout: a ConstraintLayout root with a TabLayout and a ViewPager2,
 * kept in fields for direct access.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class LoanFormFlingHolder implements ViewBindingHolder {
    private ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public LoanFormFlingHolder(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // The root is the outer ConstraintLayout that holds both views.
        return this.root;
    }
}
