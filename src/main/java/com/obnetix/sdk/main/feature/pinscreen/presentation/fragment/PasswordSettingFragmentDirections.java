/*
 * Gives the password-setting screen its single outgoing action, to the PIN fragment, as
 * NavDirections without arguments through a static method on the Companion singleton.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class PasswordSettingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private PasswordSettingFragmentDirections() {
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionPasswordFragmentToPinFragment() {
            return new ActionOnlyNavDirections(R.id.action_passwordFragment_to_pinFragment);
        }
    }
}
