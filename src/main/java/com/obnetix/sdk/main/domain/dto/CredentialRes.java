/*
 * Immutable credential payload holding access and refresh tokens, two int expiry values, a token
 * type, a not-before policy, a session state and a scope. The six string fields are checked
 * non-null at construction, while the ints need no check. Only the two tokens have getters, and
 * the other fields are read through their public fields. Equality and hashing cover all eight
 * fields in declaration order.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.Intrinsics;


public final class CredentialRes {

    public final String accessToken;

    public final String refreshToken;

    public final int refreshExpiresIn;

    public final int expiresIn;

    public final String tokenType;

    public final String notBeforePolicy;

    public final String sessionState;

    public final String scope;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public CredentialRes(
            String accessToken,
            String refreshToken,
            int refreshExpiresIn,
            int expiresIn,
            String tokenType,
            String notBeforePolicy,
            String sessionState,
            String scope
    ) {
        // The checks cover only the six String parameters; refreshExpiresIn and expiresIn are
        // primitives and accept any int, including zero or negative values.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(notBeforePolicy, "notBeforePolicy");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.refreshExpiresIn = refreshExpiresIn;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;

        this.notBeforePolicy = notBeforePolicy;
        this.sessionState = sessionState;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CredentialRes)) return false;
        CredentialRes other_ = (CredentialRes) other;
        if (!Intrinsics.areEqual((Object) accessToken, (Object) other_.accessToken)) return false;
        if (!Intrinsics.areEqual((Object) refreshToken, (Object) other_.refreshToken)) return false;
        // The ints compare with != directly, and every other field uses the null-safe areEqual.
        if (refreshExpiresIn != other_.refreshExpiresIn) return false;
        if (expiresIn != other_.expiresIn) return false;
        if (!Intrinsics.areEqual((Object) tokenType, (Object) other_.tokenType)) return false;
        if (!Intrinsics.areEqual((Object) notBeforePolicy, (Object) other_.notBeforePolicy)) return false;
        if (!Intrinsics.areEqual((Object) sessionState, (Object) other_.sessionState)) return false;
        if (!Intrinsics.areEqual((Object) scope, (Object) other_.scope)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The field order here matches equals, and reordering it would change the hash values but
        // not their consistency with equals.
        int result = accessToken.hashCode() * 31 + refreshToken.hashCode();
        // Integer.hashCode returns the int itself, so an expiresIn of 300, for example, adds
        // exactly 300 at its fold step before the later multiplications by 31.
        result = result * 31 + (Integer.hashCode(refreshExpiresIn));
        result = result * 31 + (Integer.hashCode(expiresIn));
        result = result * 31 + tokenType.hashCode();
        result = result * 31 + notBeforePolicy.hashCode();
        result = result * 31 + sessionState.hashCode();
        result = result * 31 + scope.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order.
        return "CredentialRes(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ", refreshExpiresIn=" + refreshExpiresIn + ", expiresIn=" + expiresIn + ", tokenType=" + tokenType + ", notBeforePolicy=" + notBeforePolicy + ", sessionState=" + sessionState + ", scope=" + scope + ')';
    }
}
