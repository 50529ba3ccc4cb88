/*
 * Immutable response with five credential strings, none of them null. A no-arg constructor and a
 * mask-driven constructor let callers build instances in which any omitted field becomes an empty
 * string, and both pass through the five-argument constructor, which performs the null checks.
 */
package com.obnetix.sdk.main.domain.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientCredentialResponse {

    public final String clientId;

    public final String clientSecret;

    public final String refreshToken;

    public final String accessToken;

    public final String scope;

    /** All fields default to an empty string. */
    public ClientCredentialResponse() {
        // Mask 31 is binary 11111, which sets all five bits, so each null passed here is replaced
        // by "" before the null checks run.
        this(null, null, null, null, null, 31, null);
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getClientId() {
        return clientId;
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getScope() {
        return scope;
    }

    public ClientCredentialResponse(
            String clientId,
            String clientSecret,
            String refreshToken,
            String accessToken,
            String scope
    ) {
        // Every field is required at this point, and the other constructors reach these checks
        // through this(...).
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


    /**
     * Follows the Kotlin default-argument pattern, where each bit of mask marks one parameter, in
     * order, as omitted; the marker argument is never read.
     */
    public ClientCredentialResponse(
            String clientId,
            String clientSecret,
            String refreshToken,
            String accessToken,
            String scope,
            int mask,
            DefaultConstructorMarker defaultConstructor_
    ) {
        // For example, mask 5 (binary 101) blanks clientId and refreshToken and keeps the other
        // three as passed; a null in a field whose bit is clear still fails the target
        // constructor's check.
        this(((mask & 1) != 0) ? "" : clientId, ((mask & 2) != 0) ? "" : clientSecret, ((mask & 4) != 0) ? "" : refreshToken, ((mask & 8) != 0) ? "" : accessToken, ((mask & 16) != 0) ? "" : scope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientCredentialResponse)) return false;
        ClientCredentialResponse other_ = (ClientCredentialResponse) other;
        if (!Intrinsics.areEqual((Object) clientId, (Object) other_.clientId)) return false;
        if (!Intrinsics.areEqual((Object) clientSecret, (Object) other_.clientSecret)) return false;
        if (!Intrinsics.areEqual((Object) refreshToken, (Object) other_.refreshToken)) return false;
        if (!Intrinsics.areEqual((Object) accessToken, (Object) other_.accessToken)) return false;
        if (!Intrinsics.areEqual((Object) scope, (Object) other_.scope)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // "".hashCode() is 0, so an instance made by the no-arg constructor hashes to 0 overall.
        int result = clientId.hashCode() * 31 + clientSecret.hashCode();
        result = result * 31 + refreshToken.hashCode();
        result = result * 31 + accessToken.hashCode();
        result = result * 31 + scope.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ClientCredentialResponse(clientId=" + clientId + ", clientSecret=" + clientSecret + ", refreshToken=" + refreshToken + ", accessToken=" + accessToken + ", scope=" + scope + ')';
    }
}
