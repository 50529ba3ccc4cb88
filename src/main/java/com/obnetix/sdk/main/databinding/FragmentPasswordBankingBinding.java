/*
 * Ties the password-entry layout's ConstraintLayout root and four child widgets to typed final
 * fields. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks each child up by id, then either constructs the binding or throws naming the first id it
 * could not find. Once built, the fields cannot change, so a binding keeps referring to the one
 * tree it was built from.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordBankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ObnetixMaterialButton btnNext;

    public final ObnetixEditText etPassword;

    public final ObnetixTextview tvForgotPassword;

    public final AppCompatTextView tvPasswordLabel;

    /**
     * Stores the views as given, with no checks of its own; bind calls it only after every child
     * lookup has returned non-null.
     */
    public FragmentPasswordBankingBinding(ConstraintLayout rootView,
                                          ObnetixMaterialButton obnetixMaterialButton, ObnetixEditText obnetixEditText,
                                          ObnetixTextview obnetixTextview, AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.btnNext = obnetixMaterialButton;
        this.etPassword = obnetixEditText;
        this.tvForgotPassword = obnetixTextview;
        this.tvPasswordLabel = appTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the four required children in a fixed order and stops at the first missing one. The
     * root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    public static FragmentPasswordBankingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.btnNext;
        ObnetixMaterialButton button = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.etPassword;
            ObnetixEditText editText = (ObnetixEditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.tvForgotPassword;
                ObnetixTextview textview = (ObnetixTextview) ViewBindings.findChildViewById(view, id);
                if (textview != null) {
                    id = R.id.tvPasswordLabel;
                    AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        return new FragmentPasswordBankingBinding((ConstraintLayout) view, button, editText, textview, label);
                    }
                }
            }
        }
        // Every failed lookup ends here. For example, if btnNext and etPassword are found but
        // tvForgotPassword is absent, id is R.id.tvForgotPassword and the message ends with that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPasswordBankingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // the parent. Passing the parent still lets its layout params apply to that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_password_banking, viewGroup, false);
        if (z) {
            // Attaching by hand keeps bind working on the inflated root; viewGroup must not be
            // null when z is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
