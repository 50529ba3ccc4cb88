package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppTextView;
import o.RootLayout;
import o.RootViewBinding;
import o.ViewFinder;

/**
 * Typed view references for fragment_success_pin_change: the back-to-home button, the header image
 * and the title.
 */
public final class FragmentSuccessPinChangeBinding implements RootViewBinding {
    public final RootLayout rootView;

    public final ObnetixMaterialButton btnBackToHome;

    public final AppImageView ivHeader;

    public final AppTextView tvTitle;

    public FragmentSuccessPinChangeBinding(RootLayout rootView,
                                           ObnetixMaterialButton obnetixMaterialButton, AppImageView imageView,
                                           AppTextView appTextView) {
        this.rootView = rootView;
        this.btnBackToHome = obnetixMaterialButton;
        this.ivHeader = imageView;
        this.tvTitle = appTextView;
    }

    @Override
    public final RootLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up button, then header, then title. The exception names only the first one that is
     * missing.
     */
    public static FragmentSuccessPinChangeBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnBackToHome;
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewFinder.findChildById(id, view);
        if (button != null) {
            id = R.id.ivHeader;
            AppImageView header = (AppImageView) ViewFinder.findChildById(id, view);
            if (header != null) {
                id = R.id.tvTitle;
                AppTextView title = (AppTextView) ViewFinder.findChildById(id, view);
                if (title != null) {
                    // The root cast here throws ClassCastException if the inflated root is not a
                    // RootLayout.
                    return new FragmentSuccessPinChangeBinding((RootLayout) view, button, header, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Adding to viewGroup happens before bind, so a missing child throws with the view already
     * attached.
     */
    public static FragmentSuccessPinChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
