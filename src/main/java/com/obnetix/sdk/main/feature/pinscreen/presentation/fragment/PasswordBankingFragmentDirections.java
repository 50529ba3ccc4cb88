/*
 * Exposes the action from the password banking fragment to the PIN banking fragment as
 * argument-free NavDirections, built by a static Companion method while the private constructor
 * prevents instances.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment;

import com.obnetix.sdk.main.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class PasswordBankingFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private PasswordBankingFragmentDirections() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public static final NavDirections actionPasswordBankingFragmentToPinBankingFragment() {
            // No bundle is attached; callers get only the fixed action id.
            return new ActionOnlyNavDirections(R.id.action_passwordBankingFragment_to_pinBankingFragment);
        }
    }
}
