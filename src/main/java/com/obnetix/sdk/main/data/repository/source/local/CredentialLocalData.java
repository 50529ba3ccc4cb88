/*
 * Local store for access and refresh tokens and user PII, with Kotlin suspend-style methods. Token
 * reads and writes report a Result, while setUserPii resumes with plain Unit.
 */
package com.obnetix.sdk.main.data.repository.source.local;

import com.obnetix.sdk.main.domain.dto.UserPiiRes;
import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CredentialLocalData {
    Object getAccessToken(Continuation<? super Result<String>> continuation);

    Object getRefreshToken(Continuation<? super Result<String>> continuation);

    Object setAccessTokenSession(String accessToken, Continuation<? super Result<Unit>> continuation);

    Object setRefreshTokenSession(String refreshToken, Continuation<? super Result<Unit>> continuation);

    Object setUserPii(UserPiiRes userPii, Continuation<? super Unit> continuation);

}
