package com.obnetix.sdk.main.token.authenticator;

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO;

import java.io.IOException;

public interface AuthenticatorRepository {
    /**
     * Requests a new credential by using the refresh token.
     *
     * @param refreshToken token
     * @return the new credential or null if the response has no body
     * @throws IOException exception thrown while calling execute() from api client
     */
    CredentialResDTO getNewTokenImplicity(String refreshToken) throws IOException;

    /**
     * Ends the session on the server. A true result is what makes the authenticator run the local
     * logout.
     */
    boolean logoutImplicitly(
            String accessToken,
            String refreshToken
    ) throws IOException;

}
