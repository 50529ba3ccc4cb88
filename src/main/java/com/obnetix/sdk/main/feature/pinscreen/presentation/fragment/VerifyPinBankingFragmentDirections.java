/*
 * Holds the action from the verify-PIN banking fragment to the success banking fragment, handed
 * out as argument-free NavDirections by a static Companion method; the outer class has a private
 * constructor and no instance state.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class VerifyPinBankingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private VerifyPinBankingFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionVerifyPinBankingFragmentToSuccessPinBankingFragment() {
            return new ActionOnlyNavDirections(R.id.action_verifyPinBankingFragment_to_successPinBankingFragment);
        }
    }
}
