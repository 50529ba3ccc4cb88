package com.obnetix.sdk.main.feature.register.data.source.local;

import com.obnetix.sdk.main.domain.entity.Result;

import o.Completion;
import o.Empty;

/**
 * Each setter stores one session value. All report through a Result except
 * setUserIdentifierPartner, which completes with Empty directly.
 */
public interface RegisterLocalData {
    Object setAccessTokenSession(
            String accessToken,
            Completion<? super Result<Empty>> $completion
    );

    Object setRefreshTokenSession(
            String refreshToken,
            Completion<? super Result<Empty>> $completion
    );

    Object setPhoneNumberSession(
            String phoneNumber,
            Completion<? super Result<Empty>> $completion
    );

    Object setUserHasRoleSession(
            boolean userHasRole,
            Completion<? super Result<Empty>> $completion
    );

    Object setUserPhoneStatusSession(
            String status,
            Completion<? super Result<Empty>> $completion
    );

    Object setUserIdentifierPartner(
            String userId,
            Completion<? super Empty> $completion
    );

}
