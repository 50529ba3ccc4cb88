/*
 * Binds a filter-range row whose root layout also serves as the clFilterRange container, and
 * exposes its icon and label as final fields. bind checks for each required child in turn and
 * throws if one is missing.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemFilterRangeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the same object as rootView, since bind passes the root in for both arguments.
     */
    public final ConstraintLayout clFilterRange;
    public final AppCompatImageView ivCustomFilter;
    public final AppCompatTextView tvFilterRange;

    public ItemFilterRangeBinding(ConstraintLayout rootLayout, ConstraintLayout rootLayout2, AppCompatImageView appImageView, AppCompatTextView appTextView) {
        this.rootView = rootLayout;
        this.clFilterRange = rootLayout2;
        this.ivCustomFilter = appImageView;
        this.tvFilterRange = appTextView;
    }

    public static ItemFilterRangeBinding bind(View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // i follows the ID being looked up. If the icon is found but the label is not, i holds
        // R.id.tvFilterRange when the exception is built.
        int i = R.id.ivCustomFilter;
        AppCompatImageView appImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCustomFilter);
        if (appImageView != null) {
            i = R.id.tvFilterRange;
            AppCompatTextView appTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvFilterRange);
            if (appTextView != null) {
                return new ItemFilterRangeBinding(rootLayout, rootLayout, appImageView, appTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
