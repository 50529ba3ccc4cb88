/*
 * Offers the move from the verify-PIN-change fragment to the success PIN-change fragment as
 * NavDirections with no arguments, produced by the Companion's static factory; no instance of the
 * outer class can be made.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class VerifyPinChangeFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private VerifyPinChangeFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionVerifyPinChangeFragmentToSuccessPinChangeFragment() {
            // Nothing but the action id travels with it.
            return new ActionOnlyNavDirections(R.id.action_verifyPinChangeFragment_to_successPinChangeFragment);
        }
    }
}
