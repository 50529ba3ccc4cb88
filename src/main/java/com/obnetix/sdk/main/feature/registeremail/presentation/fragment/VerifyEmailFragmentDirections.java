/*
 * Navigation directions from the verify-email screen. The single action carries no arguments and
 * is exposed both statically and through the Companion, which builds the action from its resource
 * id.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment;

import com.obnetix.sdk.main.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public final class VerifyEmailFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections actionVerifyEmailFragmentToSuccessEmailVerifyFragment() {
            // ActionOnlyNavDirections holds just the action id, so the destination gets an empty
            // argument bundle.
            return new ActionOnlyNavDirections(R.id.action_verifyEmailFragment_to_successEmailVerifyFragment);
        }
    }

    public static NavDirections actionVerifyEmailFragmentToSuccessEmailVerifyFragment() {
        // Static forwarder so Java callers do not need to go through Companion.
        return Companion.actionVerifyEmailFragmentToSuccessEmailVerifyFragment();
    }

    /**
     * Private so the class serves only as a holder for the navigation actions.
     */
    private VerifyEmailFragmentDirections() {
    }
}
