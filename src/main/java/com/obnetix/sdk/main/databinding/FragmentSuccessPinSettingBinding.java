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
 * Typed view references for fragment_success_pin_setting: the confirm button, the image and the
 * title.
 */
public final class FragmentSuccessPinSettingBinding implements RootViewBinding {
    public final RootLayout rootView;

    public final ObnetixMaterialButton btnSuccess;

    public final AppImageView ivSuccess;

    public final AppTextView tvSuccessTitle;

    public FragmentSuccessPinSettingBinding(RootLayout rootView,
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
     * Three lookups run in a fixed order. A child found with another type fails its cast before
     * the null check.
     */
    public static FragmentSuccessPinSettingBinding bind(View view) {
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
                    // The root is cast only after every child lookup succeeded.
                    return new FragmentSuccessPinSettingBinding((RootLayout) view, button, image, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * z decides attachment here, and a null viewGroup with z true throws before bind is reached.
     */
    public static FragmentSuccessPinSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
