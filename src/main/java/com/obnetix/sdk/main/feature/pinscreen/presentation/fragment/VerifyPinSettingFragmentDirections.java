/*
 * Provides the action from the verify-PIN fragment to the success PIN fragment as argument-free
 * NavDirections through a static Companion method, with the outer class closed to instantiation.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class VerifyPinSettingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private VerifyPinSettingFragmentDirections() {
    }

    public static final class Companion {
        /**
         * The marker parameter is unused; the call just runs the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionVerifyPinFragmentToSuccessPinFragment() {
            return new ActionOnlyNavDirections(R.id.action_verifyPinFragment_to_successPinFragment);
        }
    }
}
