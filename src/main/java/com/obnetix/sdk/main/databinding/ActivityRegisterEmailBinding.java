package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.setTextOnInternal;

/**
 * Binds R.layout.activity_register_email. The root is the only bound view, and clRegisterEmail is
 * the same object as rootView.
 */
public final class ActivityRegisterEmailBinding implements MutatorMutex$mutate$2 {
    public final setTextOnInternal clRegisterEmail;
    public final setTextOnInternal rootView;

    public ActivityRegisterEmailBinding(setTextOnInternal rootView, setTextOnInternal clRegisterEmail) {
        this.rootView = rootView;
        this.clRegisterEmail = clRegisterEmail;
    }

    @Override
    public final setTextOnInternal getRoot() {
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
        // This is the only failure check here, because there are no child lookups that could fail
        // first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setTextOnInternal clRegisterEmail = (setTextOnInternal) rootView;
        // The same instance fills both fields.
        return new ActivityRegisterEmailBinding(clRegisterEmail, clRegisterEmail);
    }
}
