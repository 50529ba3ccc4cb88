/*
 * Defines a bottom sheet with no state of its own. It builds its view through view binding, forces
 * the sheet to the expanded state once the view exists, and dismisses itself when the close icon
 * is tapped.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obnetix.sdk.main.databinding.BsConfirmationCreditAccountOngoingDirectDebitBinding;
import com.obnetix.sdk.main.presentation.BaseBottomSheet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfirmationCreditOngoingDirectDebitBS extends BaseBottomSheet<BsConfirmationCreditAccountOngoingDirectDebitBinding> {
    /**
     * The public string constant is declared here but is not used within this class.
     */
    public static final String TAG = "confirmation_credit_ongoing_direct_debit_tag";
    public static final Companion Companion = new Companion(null);

    // Static entry to the close-button handler.
    public static void onCloseClicked(ConfirmationCreditOngoingDirectDebitBS confirmationCreditOngoingDirectDebitBS, View view) {
        onCloseClicked$lambda$0(confirmationCreditOngoingDirectDebitBS, view);
    }

    /**
     * Dismissing is the only action on close, and no result is passed back.
     */
    private static final void onCloseClicked$lambda$0(ConfirmationCreditOngoingDirectDebitBS confirmationCreditOngoingDirectDebitBS, View view) {
        confirmationCreditOngoingDirectDebitBS.dismiss();
    }

    @Override
    public BsConfirmationCreditAccountOngoingDirectDebitBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the inflated root detached from the container, because the fragment
        // framework attaches the returned view itself.
        BsConfirmationCreditAccountOngoingDirectDebitBinding inflate = BsConfirmationCreditAccountOngoingDirectDebitBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base implementation runs before the binding is used to change the sheet state and
        // set the listener.
        super.onViewCreated(view, savedInstanceState);
        // 3 is the expanded state
        BottomSheetBehavior.from(getBinding().containerContent).setState(3);
        // The close icon dismisses through onCloseClicked.
        getBinding().ivClose.setOnClickListener(v -> onCloseClicked(this, v));
    }

    /**
     * This companion holds no members. Its public constructor only forwards to the private one, so
     * the static Companion field is the one instance created in this class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
