/*
 * Binds the fragment_success_pin_setting layout to typed fields for a button, an image and a title
 * under a ConstraintLayout root. inflate builds the tree, attaches it only on request, and passes
 * its root through bind. bind's ordered lookups either yield a binding with all fields set or
 * throw naming the first id that was not found.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentSuccessPinSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ObnetixMaterialButton btnSuccess;

    public final AppCompatImageView ivSuccess;

    public final AppCompatTextView tvSuccessTitle;

    /**
     * Stores its arguments without checks; the values bind passes are all non-null.
     */
    public FragmentSuccessPinSettingBinding(ConstraintLayout rootView,
                                            ObnetixMaterialButton obnetixMaterialButton, AppCompatImageView imageView,
                                            AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.btnSuccess = obnetixMaterialButton;
        this.ivSuccess = imageView;
        this.tvSuccessTitle = appTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSuccessPinSettingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnSuccess;
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ivSuccess;
            // Reached only when the button exists, so a failure from here on never names
            // btnSuccess.
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.tvSuccessTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here, after
                    // all three lookups succeed.
                    return new FragmentSuccessPinSettingBinding((ConstraintLayout) view, button, image, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSuccessPinSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so bind searches this layout's root; when z is true,
        // viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
