/*
 * Wraps the action from the PIN-change fragment to the verify-PIN-change fragment in NavDirections
 * carrying no arguments, returned fresh on every call of the static Companion factory.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class PinChangeFragmentDirections {
    /**
     * Created once at class initialisation through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    private PinChangeFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionPinChangeFragmentToVerifyPinChangeFragment() {
            return new ActionOnlyNavDirections(R.id.action_pinChangeFragment_to_verifyPinChangeFragment);
        }
    }
}
