/*
 * Creates the argument-free action from the PIN banking fragment to the verify-PIN banking
 * fragment; the factory is static, so callers need neither an outer instance, which the private
 * constructor forbids, nor the Companion field.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class PinBankingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private PinBankingFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionPinBankingFragmentToVerifyPinBankingFragment() {
            return new ActionOnlyNavDirections(R.id.action_pinBankingFragment_to_verifyPinBankingFragment);
        }
    }
}
