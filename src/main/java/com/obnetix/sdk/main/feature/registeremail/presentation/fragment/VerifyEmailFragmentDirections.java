package com.obnetix.sdk.main.feature.registeremail.presentation.fragment;

import com.obnetix.sdk.main.R;

import shared.ConstructorMarker;
import shared.NavDirection;
import shared.NavDirectionAction;

public final class VerifyEmailFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Carries only the action id and no arguments.
         */
        public final NavDirection actionVerifyEmailFragmentToSuccessEmailVerifyFragment() {
            return new NavDirectionAction(R.id.action_verifyEmailFragment_to_successEmailVerifyFragment);
        }
    }

    /**
     * Not instantiable; build directions through the static Companion.
     */
    private VerifyEmailFragmentDirections() {
    }
}
