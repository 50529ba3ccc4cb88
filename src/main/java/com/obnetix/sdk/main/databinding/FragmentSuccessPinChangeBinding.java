/*
 * Binds the fragment_success_pin_change layout, keeping a button, a header image and a title with
 * the ConstraintLayout root. inflate creates the views, optionally adds them to the parent, and
 * hands the root to bind. bind fetches the children in order and builds the binding only when all
 * three exist; otherwise it throws with the missing id's resource name.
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

public final class FragmentSuccessPinChangeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ObnetixMaterialButton btnBackToHome;

    public final AppCompatImageView ivHeader;

    public final AppCompatTextView tvTitle;

    /**
     * No validation happens here, so callers other than bind must pass non-null views themselves.
     */
    public FragmentSuccessPinChangeBinding(ConstraintLayout rootView,
                                           ObnetixMaterialButton obnetixMaterialButton, AppCompatImageView imageView,
                                           AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.btnBackToHome = obnetixMaterialButton;
        this.ivHeader = imageView;
        this.tvTitle = appTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSuccessPinChangeBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnBackToHome;
        // Lookup order decides which id a failure names: button first, header second, title last.
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.ivHeader;
            AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.tvTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root cast here throws ClassCastException if the inflated root is not a
                    // ConstraintLayout.
                    return new FragmentSuccessPinChangeBinding((ConstraintLayout) view, button, header, title);
                }
            }
        }
        // For example, if ivHeader is absent, the button check passes, id becomes R.id.ivHeader,
        // and that name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSuccessPinChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_success_pin_change, viewGroup, false);
        if (z) {
            // Adding after inflation, instead of inflating attached, keeps the returned view equal
            // to this layout's root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
