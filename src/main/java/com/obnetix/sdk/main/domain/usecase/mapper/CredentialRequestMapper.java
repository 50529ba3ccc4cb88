/*
 * Converts a ClientCredentialResponse into a ClientCredentialRequest by copying five values across
 * one for one, without changing any of them.
 */
package com.obnetix.sdk.main.domain.usecase.mapper;

import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest;
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse;
import com.obnetix.sdk.main.domain.entity.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class CredentialRequestMapper extends Mapper<ClientCredentialResponse, ClientCredentialRequest> {
    @Override
    public final ClientCredentialRequest map(ClientCredentialResponse clientCredentialResponse) {
        // Null input is rejected before any getter is read.
        Intrinsics.checkNotNullParameter(clientCredentialResponse, "dataModel");
        String clientId = clientCredentialResponse.getClientId();
        String accessToken = clientCredentialResponse.getAccessToken();
        String clientSecret = clientCredentialResponse.getClientSecret();
        String refreshToken = clientCredentialResponse.getRefreshToken();
        String scope = clientCredentialResponse.getScope();
        // Arguments go in the order client ID, secret, refresh token, access token, scope. All
        // five are Strings, so a swap would still compile; keep this order matched to the
        // constructor.
        return new ClientCredentialRequest(clientId, clientSecret, refreshToken, accessToken, scope);
    }
}
