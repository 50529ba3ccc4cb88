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
 * Typed view references for fragment_success_pin_banking: the confirm button, the image and the
 * title.
 */
public final class FragmentSuccessPinBankingBinding implements RootViewBinding {
    public final RootLayout rootView;

    public final ObnetixMaterialButton btnSuccess;

    public final AppImageView ivSuccess;

    public final AppTextView tvSuccessTitle;

    public FragmentSuccessPinBankingBinding(RootLayout rootView,
                                            ObnetixMaterialButton obnetixMaterialButton, AppImageView imageView,
                                            AppTextView appTextView) {
        this.rootView = rootView;
        this.btnSuccess = obnetixMaterialButton;
        this.ivSuccess = imageView;
        this.tvSuccessTitle = appTextView;
    }

    @Override
    public final RootLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is button, then image, then title. The first null stops the chain and is named
     * in the error.
     */
    public static FragmentSuccessPinBankingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnSuccess;
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewFinder.findChildById(id, view);
        if (button != null) {
            id = R.id.ivSuccess;
            AppImageView image = (AppImageView) ViewFinder.findChildById(id, view);
            if (image != null) {
                id = R.id.tvSuccessTitle;
                AppTextView title = (AppTextView) ViewFinder.findChildById(id, view);
                if (title != null) {
                    // The root cast happens only after all children are found, so a non-RootLayout
                    // root throws ClassCastException here.
                    return new FragmentSuccessPinBankingBinding((RootLayout) view, button, image, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * z true with a null viewGroup throws. Otherwise the view is attached before bind checks its
     * children.
     */
    public static FragmentSuccessPinBankingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_banking, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
