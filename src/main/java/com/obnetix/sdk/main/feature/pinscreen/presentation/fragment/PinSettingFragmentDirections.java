/*
 * Supplies the PIN-setting fragment's action toward the verify-PIN fragment as argument-less
 * NavDirections, reachable only through the Companion's static method since the outer constructor
 * is private.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class PinSettingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private PinSettingFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionPinFragmentToVerifyPinFragment() {
            // Returns a new instance each time; only the action id is set.
            return new ActionOnlyNavDirections(R.id.action_pinFragment_to_verifyPinFragment);
        }
    }
}
