/*
 * Implements token refresh and logout by building form field maps and executing the Retrofit calls
 * synchronously on the caller's thread. The client id, and for refresh also the client secret,
 * come from InitSdkLocalData. Refresh hands back the response body. Logout reports whether the
 * response had no body.
 */
package com.obnetix.sdk.main.token.authenticator;

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO;
import com.obnetix.sdk.main.feature.general.InitSdkLocalData;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthenticatorRepositoryImpl implements AuthenticatorRepository {

    public final AuthenticatorNetworkService networkService;

    public final InitSdkLocalData initSdkLocalData;

    public AuthenticatorRepositoryImpl(
            AuthenticatorNetworkService networkService,
            InitSdkLocalData initSdkLocalData) {
        this.networkService = networkService;
        this.initSdkLocalData = initSdkLocalData;
    }

    @Override
    public CredentialResDTO getNewTokenImplicity(String refreshToken) throws IOException {
        final var grantType = "refresh_token";
        // LinkedHashMap keeps insertion order, so the form fields are encoded in the order they
        // are put.
        final Map<String, String> body = new LinkedHashMap<>();
        body.put("refresh_token", refreshToken);
        body.put("client_id", initSdkLocalData.getClientId());
        body.put("client_secret", initSdkLocalData.getClientSecret());
        body.put("grant_type", grantType);

        final var newAccessTokenRawCall = networkService.getNewAccessToken(body);
        // execute() blocks. Retrofit gives a null body for non-2xx responses, which the
        // authenticator treats as a failed refresh.
        final var newAccessTokenResponse = newAccessTokenRawCall.execute();
        return newAccessTokenResponse.body();
    }

    /**
     * The logout form carries only the refresh token and the client id, with no secret or grant
     * type.
     */
    public Map<String, String> getRequestMapBody(String refreshToken) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("refresh_token", refreshToken);
        body.put("client_id", initSdkLocalData.getClientId());
        return body;
    }

    @Override
    public boolean logoutImplicitly(
            String accessToken,
            String refreshToken
    ) throws IOException {
        final var body = getRequestMapBody(refreshToken);
        final var call = networkService.logoutUser(
                accessToken,
                "application/x-www-form-urlencoded",
                body
        );
        // Returns true whenever the body is null, which includes every non-2xx response under
        // Retrofit.
        return call.execute().body() == null;
    }
}
