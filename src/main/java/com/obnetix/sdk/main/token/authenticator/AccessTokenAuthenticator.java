/*
 * Lets OkHttp recover from a rejected request that carried an Authorization header by refreshing
 * the session tokens and retrying with the new access token. The token is read once before a lock
 * and again inside it. If another thread has already replaced it, the retry reuses that token with
 * no network call. When a refresh yields no access token, the repository is asked to log out. The
 * logout process runs only if that call returns true, and the request is then abandoned. After a
 * successful refresh, the new JWT's email_verified claim is stored in the session.
 */
package com.obnetix.sdk.main.token.authenticator;

import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.token.logout.LogoutProcess;

import java.io.IOException;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import kotlin.jvm.internal.Intrinsics;

/**
 * Authenticator to get new access token implicitly if the previous one is rejected.
 * It also decodes the new access token to get the email verified claim from the jwt payload.
 * */
public final class AccessTokenAuthenticator implements Authenticator {

    public final AuthenticatorRepository authenticatorRepository;

    public final ObnetixSession obnetixSession;

    public final LogoutProcess logoutProcess;

    public AccessTokenAuthenticator(
            AuthenticatorRepository authenticatorRepository,
            ObnetixSession obnetixSession,
            LogoutProcess logoutProcess
    ) {
        this.authenticatorRepository = authenticatorRepository;
        this.obnetixSession = obnetixSession;
        this.logoutProcess = logoutProcess;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        final var accessToken = obnetixSession.getAccessToken();
        // Returning null makes OkHttp stop and hand back the failed response. Requests sent
        // without an Authorization header, and sessions whose stored token is empty, are never
        // refreshed.
        if (!isRequestWithAccessToken(response) || accessToken.length() == 0) {
            return null;
        }
        // Locking on the instance makes concurrent rejected requests run one at a time. Only the
        // first one whose token still matches the session performs the refresh.
        synchronized (this) {
            final var newAccessToken = obnetixSession.getAccessToken();
            // Only refresh if no other request has refreshed the token in the meantime
            if (Intrinsics.areEqual(accessToken,newAccessToken)) {
                final var refreshToken = obnetixSession.getRefreshToken();
                // This blocks on the OkHttp thread, and any IOException propagates out of
                // authenticate.
                final var credentialRaw = authenticatorRepository.getNewTokenImplicity(refreshToken);
                final var credentialBody = credentialRaw != null? credentialRaw.getAccessToken() : null;
                // Refresh fails both when the repository returns no credential and when the
                // credential holds no access token.
                if (credentialBody == null) {
                    // The session still holds the old tokens here, because nothing has been
                    // overwritten yet.
                    if(authenticatorRepository.logoutImplicitly(
                            obnetixSession.getAccessToken(),
                            obnetixSession.getRefreshToken()

                    )) {
                        logoutProcess.implicitLogout();
                    }
                    return null;
                }

                // The new tokens must be stored before leaving the lock, so that waiting threads
                // find a changed token and take the reuse branch.
                obnetixSession.setAccessToken(credentialBody);
                obnetixSession.setRefreshToken(credentialRaw.getRefreshToken());

                final JWT jwt = new JWT(credentialBody);
                final Claim claim = jwt.getClaim("email_verified");
                final Boolean emailVerifiedClaim = claim != null? claim.asBoolean() : null;
                // A missing claim or a null boolean value is stored as false.
                final boolean emailVerified = emailVerifiedClaim != null? emailVerifiedClaim : false;
                obnetixSession.setIsEmailVerified(emailVerified);

                return newRequestWithAccessToken(
                        response.request(),
                        credentialBody
                );
            }
            // Another thread refreshed the token while this one waited, so the request is retried
            // with the stored token.
            return newRequestWithAccessToken(response.request(), newAccessToken);
        }
    }

    public boolean isRequestWithAccessToken(Response response) {
        // Only the header's presence is tested, not its value.
        return response.request().header("Authorization") != null;
    }

    public Request newRequestWithAccessToken(Request request, String accessToken) {
        // header() replaces any existing Authorization value rather than adding a second one.
        return request.newBuilder().header("Authorization", "Bearer " + accessToken)
                .build();
    }

}
