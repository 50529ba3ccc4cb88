/*
 * Holds a single email-verified flag with value equality, a hash of 1 for true and 0 for false,
 * and a readable toString.
 */
package com.obnetix.sdk.main.domain.dto;

public final class KeycloakInfoRes {
    public final boolean isEmailVerified;

    public final boolean isEmailVerified() {
        return this.isEmailVerified;
    }

    public final int hashCode() {
        int result = this.isEmailVerified ? 1 : 0;
        // result is already 0 or 1, so this line returns it unchanged.
        return result != 0 ? 1 : result;
    }

    public final boolean equals(final java.lang.Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof KeycloakInfoRes)) {
            return false;
        } else {
            KeycloakInfoRes that = (KeycloakInfoRes)object;
            // Two instances are equal exactly when their flags match.
            return this.isEmailVerified == that.isEmailVerified;
        }
    }

    public final java.lang.String toString() {
        return "KeycloakInfoRes(isEmailVerified=" + this.isEmailVerified + ')';
    }

    public KeycloakInfoRes(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }
}
