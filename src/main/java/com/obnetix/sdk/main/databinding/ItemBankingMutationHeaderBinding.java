/*
 * Gives typed access to a header row's date text view: bind looks the child up once under the
 * given root and keeps both views in final fields, and getRoot returns that same root.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binds the header row. The root view must be a ConstraintLayout, and it must contain a tvDate
 * child.
 */
public final class ItemBankingMutationHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvDate;

    public ItemBankingMutationHeaderBinding(ConstraintLayout rootLayout, AppCompatTextView appTextView) {
        this.rootView = rootLayout;
        this.tvDate = appTextView;
    }

    public static ItemBankingMutationHeaderBinding bind(View view) {
        // This lookup yields null when no view under the root carries R.id.tvDate, which leads to
        // the exception below.
        AppCompatTextView appTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDate);
        if (appTextView != null) {
            return new ItemBankingMutationHeaderBinding((ConstraintLayout) view, appTextView);
        }
        // The message appends the full resource name of R.id.tvDate, so a log shows which ID was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDate)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
