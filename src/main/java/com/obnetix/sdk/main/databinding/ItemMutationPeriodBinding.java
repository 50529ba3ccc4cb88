/*
 * Binds a month-period row with a divider, a download icon and a month label. inflate creates the
 * row from R.layout.item_mutation_period, optionally attaches it, then passes it to bind. bind
 * finds the three children in a fixed order and casts the root only once all of them are present.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemMutationPeriodBinding implements ViewBinding {
    public final View dividerFirst;
    public final AppCompatImageView ivDownloadPeriod;
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvItemMonthPeriod;

    public ItemMutationPeriodBinding(ConstraintLayout rootLayout, View view, AppCompatImageView appImageView, AppCompatTextView appTextView) {
        this.rootView = rootLayout;
        this.dividerFirst = view;
        this.ivDownloadPeriod = appImageView;
        this.tvItemMonthPeriod = appTextView;
    }

    public static ItemMutationPeriodBinding bind(View view) {
        // i is set to each ID just before its lookup, so the exception names the first missing
        // child, and later children are never searched.
        int i = R.id.dividerFirst;
        View dividerView = ViewBindings.findChildViewById(view, R.id.dividerFirst);
        if (dividerView != null) {
            i = R.id.ivDownloadPeriod;
            AppCompatImageView appImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivDownloadPeriod);
            if (appImageView != null) {
                i = R.id.tvItemMonthPeriod;
                AppCompatTextView appTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvItemMonthPeriod);
                if (appTextView != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    return new ItemMutationPeriodBinding(rootLayout, dividerView, appImageView, appTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemMutationPeriodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets a non-null viewGroup supply layout params
        // for the new root, and attaching is left to the step below.
        View inflate = layoutInflater.inflate(R.layout.item_mutation_period, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
