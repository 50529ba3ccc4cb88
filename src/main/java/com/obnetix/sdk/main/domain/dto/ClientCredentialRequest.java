/*
 * Immutable request carrying a client id, a secret, a refresh token, an access token and a scope,
 * all of them required to be non-null. Equality, hashing and toString cover all five fields.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.Intrinsics;


public final class ClientCredentialRequest {

    public final String clientId;

    public final String clientSecret;

    public final String refreshToken;

    public final String getClientId() {
        return clientId;
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    /**
     * accessToken and scope have no getters here, so callers read these public fields directly.
     */
    public final String accessToken;
    public final String scope;

    public ClientCredentialRequest(
            String clientId,
            String clientSecret,
            String refreshToken,
            String accessToken,
            String scope
    ) {
        // The checks run in declaration order, so when several arguments are null the error names
        // the first one, for example clientId before scope.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientCredentialRequest)) return false;
        ClientCredentialRequest other_ = (ClientCredentialRequest) other;
        // areEqual is null-safe, although the constructor checks already rule out nulls, and the
        // comparison stops at the first field that differs.
        if (!Intrinsics.areEqual((Object) clientId, (Object) other_.clientId)) return false;
        if (!Intrinsics.areEqual((Object) clientSecret, (Object) other_.clientSecret)) return false;
        if (!Intrinsics.areEqual((Object) refreshToken, (Object) other_.refreshToken)) return false;
        if (!Intrinsics.areEqual((Object) accessToken, (Object) other_.accessToken)) return false;
        if (!Intrinsics.areEqual((Object) scope, (Object) other_.scope)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All five fields are non-null after construction, so they are hashed directly as
        // ((((clientId*31+secret)*31+refresh)*31+access)*31+scope), with int overflow wrapping
        // silently.
        int result = clientId.hashCode() * 31 + clientSecret.hashCode();
        result = result * 31 + refreshToken.hashCode();
        result = result * 31 + accessToken.hashCode();
        result = result * 31 + scope.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ClientCredentialRequest(clientId=" + clientId + ", clientSecret=" + clientSecret + ", refreshToken=" + refreshToken + ", accessToken=" + accessToken + ", scope=" + scope + ')';
    }
}
