package com.obnetix.sdk.main.feature.register.data.source.local;

import com.obnetix.sdk.main.domain.entity.Result;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each setter stores one session value. All report through a Result except
 * setUserIdentifierPartner, which completes with Empty directly.
 */
public interface RegisterLocalData {
    Object setAccessTokenSession(
            String accessToken,
            Continuation<? super Result<Unit>> $completion
    );

    Object setRefreshTokenSession(
            String refreshToken,
            Continuation<? super Result<Unit>> $completion
    );

    Object setPhoneNumberSession(
            String phoneNumber,
            Continuation<? super Result<Unit>> $completion
    );

    Object setUserHasRoleSession(
            boolean userHasRole,
            Continuation<? super Result<Unit>> $completion
    );

    Object setUserPhoneStatusSession(
            String status,
            Continuation<? super Result<Unit>> $completion
    );

    Object setUserIdentifierPartner(
            String userId,
            Continuation<? super Unit> $completion
    );

}
