/*
 * Bottom sheet that inflates its own layout and lets the user close it. The view is built in
 * getViewBinding, then onViewCreated wires the close icon to dismiss the sheet.
 */
package com.obnetix.sdk.main.feature.register.presentation.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.databinding.BsTnkDisbursementSamePhoneBinding;
import com.obnetix.sdk.main.presentation.BaseBottomSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TnkDisbursementSamePhoneBS extends BaseBottomSheet<BsTnkDisbursementSamePhoneBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Public tag constant for this sheet, paired with the Companion holder that Kotlin code
     * reaches statically.
     */
    public static final String TNK_DISBURSEMENT_SAME_PHONE_BS_TAG = "tnk_disbursement_same_phone_bs_tag";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Static entry point that shares dismissSheet with the close-icon listener, so both paths
     * close the sheet the same way.
     */
    public static void onCloseClick(TnkDisbursementSamePhoneBS bs, View view) {
        dismissSheet(bs, view);
    }

    @Override
    public final BsTnkDisbursementSamePhoneBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the inflated root is not added to the container here.
        BsTnkDisbursementSamePhoneBinding inflate = BsTnkDisbursementSamePhoneBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class sets up the view first, and only then are the listeners attached to the
        // binding's views.
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    private final void setupListeners() {
        ((BsTnkDisbursementSamePhoneBinding) getBinding()).ivClose.setOnClickListener(view -> dismissSheet(this, view));
    }

    /**
     * Takes the sheet as an explicit parameter so the static caller and the lambda can both use
     * it; dismissal only calls dismiss().
     */
    private static final void dismissSheet(TnkDisbursementSamePhoneBS this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
