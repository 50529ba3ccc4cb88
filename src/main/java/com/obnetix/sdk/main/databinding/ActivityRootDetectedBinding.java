/*
 * Binds the layout from R.layout.activity_root_detected, whose FrameLayout root holds an image
 * view and two text views. bind looks these three children up in order and constructs the binding
 * only when all of them are present. The root itself is stored twice, as rootView and flRoot. A
 * missing child stops the search, and bind throws naming that child's resource ID.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityRootDetectedBinding implements ViewBinding {
    public final FrameLayout flRoot;
    public final AppCompatImageView ivRootDevice;
    public final FrameLayout rootView;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    public ActivityRootDetectedBinding(FrameLayout rootView, FrameLayout flRoot, AppCompatImageView ivRootDevice,
            AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivRootDevice = ivRootDevice;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRootDetectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to get layout parameters without attaching, then adds the view only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ActivityRootDetectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_root_detected, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRootDetectedBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException even when all children exist.
            FrameLayout flRoot = (FrameLayout) rootView;
            id = R.id.ivRootDevice;
            AppCompatImageView ivRootDevice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRootDevice != null) {
                id = R.id.tvDesc;
                AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDesc != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ActivityRootDetectedBinding(flRoot, flRoot, ivRootDevice, tvDesc, tvTitle);
                    }
                }
            }
        }
        // id still holds the last ID tried: if tvDesc is absent, ivRootDevice was already found,
        // tvTitle is never searched, and the message names tvDesc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
