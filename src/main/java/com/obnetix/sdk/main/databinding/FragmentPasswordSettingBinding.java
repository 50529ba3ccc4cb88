/*
 * Binds the password-setting layout: its ConstraintLayout root plus a button, a password field and
 * a label, held in final fields. inflate creates the tree, using the parent only as a source of
 * layout params, and optionally attaches it. bind then resolves each child by id and builds the
 * binding or fails on the first absent one.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ObnetixMaterialButton btnNext;

    public final ObnetixEditText etPassword;

    public final AppCompatTextView tvPasswordLabel;

    /**
     * Performs no null checks itself; bind reaches it only after all three lookups succeed.
     */
    public FragmentPasswordSettingBinding(ConstraintLayout rootView,
                                          ObnetixMaterialButton obnetixMaterialButton, ObnetixEditText obnetixEditText,
                                          AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.btnNext = obnetixMaterialButton;
        this.etPassword = obnetixEditText;
        this.tvPasswordLabel = appTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs three ordered lookups, and the first missing view is the one named in the error. A root
     * that is not a ConstraintLayout fails the cast instead.
     */
    public static FragmentPasswordSettingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnNext;
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.etPassword;
            ObnetixEditText editText = (ObnetixEditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.tvPasswordLabel;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    return new FragmentPasswordSettingBinding((ConstraintLayout) view, button, editText, label);
                }
            }
        }
        // If only tvPasswordLabel is missing, id was last set to R.id.tvPasswordLabel, so that
        // name is reported even though the two earlier views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPasswordSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is this layout's root, which is what bind
        // must search; with true the inflater would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_password_setting, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup whenever z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
