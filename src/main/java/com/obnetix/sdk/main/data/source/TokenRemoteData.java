/*
 * Declares a continuation-style call that exchanges a refresh token for a new CredentialRes.
 */
package com.obnetix.sdk.main.data.source;

import com.obnetix.sdk.main.domain.dto.CredentialRes;

import kotlin.coroutines.Continuation;

public interface TokenRemoteData {
    Object getNewToken(String refreshToken, Continuation<? super CredentialRes> continuation);
}
