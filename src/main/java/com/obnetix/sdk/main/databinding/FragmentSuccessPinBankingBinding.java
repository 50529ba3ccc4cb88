/*
 * Binds the fragment_success_pin_banking layout: a button, an image and a title under a
 * ConstraintLayout root. inflate creates the views detached, attaches them when asked and
 * delegates to bind. bind looks up the three children in a fixed order and either builds a binding
 * with final fields or throws naming the first id not found. getRoot returns the same root bind
 * was given.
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

public final class FragmentSuccessPinBankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ObnetixMaterialButton btnSuccess;

    public final AppCompatImageView ivSuccess;

    public final AppCompatTextView tvSuccessTitle;

    /**
     * Field assignment follows parameter order, button then image then title, as bind supplies
     * them.
     */
    public FragmentSuccessPinBankingBinding(ConstraintLayout rootView,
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

    public static FragmentSuccessPinBankingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnSuccess;
        // A null here means btnSuccess is absent, so control skips straight to the throw with id
        // still R.id.btnSuccess.
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ivSuccess;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.tvSuccessTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root cast happens only after all children are found, so a non-ConstraintLayout
                    // root throws ClassCastException here.
                    return new FragmentSuccessPinBankingBinding((ConstraintLayout) view, button, image, title);
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSuccessPinBankingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the inflater returns the new root, the view bind expects;
        // viewGroup may be null when z is false.
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_banking, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
