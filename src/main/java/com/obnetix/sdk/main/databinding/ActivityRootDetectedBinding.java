package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;

/**
 * Binds R.layout.activity_root_detected. It has a FrameLayout root that doubles as flRoot, plus
 * three required children.
 */
public final class ActivityRootDetectedBinding implements MutatorMutex$mutate$2 {
    public final FrameLayout flRoot;
    public final ReportDrawnKt$ReportDrawn$2 ivRootDevice;
    public final FrameLayout rootView;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvDesc;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

    public ActivityRootDetectedBinding(FrameLayout rootView, FrameLayout flRoot, ReportDrawnKt$ReportDrawn$2 ivRootDevice,
            ReportDrawnKt$ReportDrawnAfter$1 tvDesc, ReportDrawnKt$ReportDrawnAfter$1 tvTitle) {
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
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            FrameLayout flRoot = (FrameLayout) rootView;
            id = R.ViewId.ivRootDevice;
            ReportDrawnKt$ReportDrawn$2 ivRootDevice = (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
            if (ivRootDevice != null) {
                id = R.ViewId.tvDesc;
                ReportDrawnKt$ReportDrawnAfter$1 tvDesc = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                if (tvDesc != null) {
                    id = R.ViewId.tvTitle;
                    ReportDrawnKt$ReportDrawnAfter$1 tvTitle = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                    if (tvTitle != null) {
                        // flRoot is passed twice because it is both the root and the flRoot field.
                        return new ActivityRootDetectedBinding(flRoot, flRoot, ivRootDevice, tvDesc, tvTitle);
                    }
                }
            }
        }
        // id holds the first lookup that returned null, checked in the order ivRootDevice, tvDesc,
        // tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
