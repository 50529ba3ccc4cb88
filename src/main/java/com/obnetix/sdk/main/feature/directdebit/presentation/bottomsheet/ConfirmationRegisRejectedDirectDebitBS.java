/*
 * Defines a bottom sheet with the same behavior as the ongoing-credit sheet but a different layout
 * binding. It inflates its view, expands the sheet once the view is created, and closes when the
 * close icon is clicked. It keeps no data and returns no result.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnetix.sdk.main.databinding.BsConfirmationDirectDebitRegisRejectedBinding;
import com.obnetix.sdk.main.presentation.BaseBottomSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmationRegisRejectedDirectDebitBS extends BaseBottomSheet<BsConfirmationDirectDebitRegisRejectedBinding> {
    /**
     * This constant is declared here and is not read inside the class.
     */
    public static final String TAG = "confirmation_rejected_direct_debit_tag";
    public static final Companion Companion = new Companion(null);

    // Static entry to the close-button handler.
    public static void onCloseClicked(ConfirmationRegisRejectedDirectDebitBS confirmationRegisRejectedDirectDebitBS, View view) {
        onCloseClicked$lambda$0(confirmationRegisRejectedDirectDebitBS, view);
    }

    /**
     * Closing only calls dismiss, and nothing is reported back to the caller.
     */
    private static final void onCloseClicked$lambda$0(ConfirmationRegisRejectedDirectDebitBS confirmationRegisRejectedDirectDebitBS, View view) {
        confirmationRegisRejectedDirectDebitBS.dismiss();
    }

    @Override
    public BsConfirmationDirectDebitRegisRejectedBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The false flag leaves the inflated view unattached, because the fragment attaches the
        // view returned from here.
        BsConfirmationDirectDebitRegisRejectedBinding inflate = BsConfirmationDirectDebitRegisRejectedBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class handles view creation first, and only then is the binding used to expand
        // the sheet and wire the close icon.
        super.onViewCreated(view, savedInstanceState);
        // 3 is the expanded state
        BottomSheetBehavior.from(getBinding().containerContent).setState(3);
        // The close icon dismisses through onCloseClicked.
        getBinding().ivClose.setOnClickListener(v -> onCloseClicked(this, v));
    }

    /**
     * This companion is empty. The marker constructor only delegates to the private constructor,
     * and the single instance created here is the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
