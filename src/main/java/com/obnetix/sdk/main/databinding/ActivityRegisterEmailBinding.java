/*
 * Binds a layout whose root is a ConstraintLayout and exposes no child views, so bind needs no ID
 * lookups and cannot fail for a missing child. The inflate overloads build the tree from
 * R.layout.activity_register_email and pass it to bind.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ActivityRegisterEmailBinding implements ViewBinding {
    public final ConstraintLayout clRegisterEmail;
    public final ConstraintLayout rootView;

    public ActivityRegisterEmailBinding(ConstraintLayout rootView, ConstraintLayout clRegisterEmail) {
        this.rootView = rootView;
        this.clRegisterEmail = clRegisterEmail;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_register_email, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRegisterEmailBinding bind(View rootView) {
        // Casting null succeeds, so without this check a null root would produce a binding whose
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout clRegisterEmail = (ConstraintLayout) rootView;
        // The root fills both fields, so rootView and clRegisterEmail are the same object.
        return new ActivityRegisterEmailBinding(clRegisterEmail, clRegisterEmail);
    }
}
