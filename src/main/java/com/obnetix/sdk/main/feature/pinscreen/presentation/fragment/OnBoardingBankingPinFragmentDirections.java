/*
 * Provides the navigation action from the on-boarding screen to the password banking screen as
 * NavDirections with no arguments; the outer class cannot be instantiated and exposes the action
 * only through the shared Companion.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class OnBoardingBankingPinFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private OnBoardingBankingPinFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionOnBoardingFragmentToPasswordBankingFragment() {
            // Each call returns a new object holding just the action id.
            return new ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_passwordBankingFragment);
        }
    }
}
