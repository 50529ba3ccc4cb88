/*
 * Declares fetching a new token as a CredentialRes and updating user data for a user ID. Neither
 * call wraps its outcome in a Result.
 */
package com.obnetix.sdk.main.domain.usecase.repository;

import com.obnetix.sdk.main.domain.dto.CredentialRes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TokenRepository {
    Object getNewToken(Continuation<? super CredentialRes> callback);

    Object updateUserData(String userId, String userData, Continuation<? super Unit> callback);
}
