package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;

/**
 * Binds R.layout.activity_transaction_pin. clRoot and rootView refer to the same FrameLayout.
 */
public final class ActivityTransactionPinBinding implements MutatorMutex$mutate$2 {
    public final FrameLayout clRoot;
    public final ReportDrawnKt$ReportDrawn$2 ivHeader;
    public final FrameLayout rootView;
    public final ObnetixPinView spvPin;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvErrorFourth;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvErrorSecond;
    public final ObnetixTextview tvForgotPin;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvTitle;

    public ActivityTransactionPinBinding(FrameLayout rootView, FrameLayout clRoot, ReportDrawnKt$ReportDrawn$2 ivHeader,
            ObnetixPinView spvPin, ReportDrawnKt$ReportDrawnAfter$1 tvErrorFourth, ReportDrawnKt$ReportDrawnAfter$1 tvErrorSecond,
            ObnetixTextview tvForgotPin, ReportDrawnKt$ReportDrawnAfter$1 tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivHeader = ivHeader;
        this.spvPin = spvPin;
        this.tvErrorFourth = tvErrorFourth;
        this.tvErrorSecond = tvErrorSecond;
        this.tvForgotPin = tvForgotPin;
        this.tvTitle = tvTitle;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTransactionPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since only that case calls addView.
     */
    public static ActivityTransactionPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_transaction_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Requires six child views. Any null lookup ends in a NullPointerException naming that view's
     * resource.
     */
    public static ActivityTransactionPinBinding bind(View rootView) {
        int id;
        missingId: {
            // A root that is not a FrameLayout throws ClassCastException here, before any lookup
            // runs.
            FrameLayout clRoot = (FrameLayout) rootView;
            id = R.ViewId.ivHeader;
            ReportDrawnKt$ReportDrawn$2 ivHeader = (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
            if (ivHeader != null) {
                id = R.ViewId.spvPin;
                ObnetixPinView spvPin = (ObnetixPinView) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                if (spvPin != null) {
                    // tvErrorFourth is checked before tvErrorSecond, so if both are missing only
                    // tvErrorFourth is reported.
                    id = R.ViewId.tvErrorFourth;
                    ReportDrawnKt$ReportDrawnAfter$1 tvErrorFourth = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                    if (tvErrorFourth != null) {
                        id = R.ViewId.tvErrorSecond;
                        ReportDrawnKt$ReportDrawnAfter$1 tvErrorSecond = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                        if (tvErrorSecond != null) {
                            id = R.ViewId.tvForgotPin;
                            ObnetixTextview tvForgotPin = (ObnetixTextview) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                            if (tvForgotPin != null) {
                                id = R.ViewId.tvTitle;
                                ReportDrawnKt$ReportDrawnAfter$1 tvTitle = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                if (tvTitle != null) {
                                    // clRoot fills both the root and the clRoot field.
                                    return new ActivityTransactionPinBinding(clRoot, clRoot, ivHeader, spvPin, tvErrorFourth, tvErrorSecond,
                                            tvForgotPin, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last value assigned before the failing lookup, which is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
