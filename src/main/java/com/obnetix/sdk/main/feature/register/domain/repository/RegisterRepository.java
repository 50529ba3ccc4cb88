package com.obnetix.sdk.main.feature.register.domain.repository;

import com.obnetix.sdk.main.data.enums.AuthenticationState;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes;

import o.Completion;
import o.Empty;

public interface RegisterRepository {
    /**
     * The result here is the RegisterRes token pair, not the AuthenticationState that
     * RegisterUseCase.register returns.
     */
    Object register(RegisterReq registerReq,
                    Completion<? super Result<RegisterRes>> $completion);

    Object setUserPhoneStatus(
            String status,
            Completion<? super Result<Empty>> $completion
    );

    Object setUserHasRole(
            boolean userHasRole,
            Completion<? super Result<Empty>> $completion
    );

    /**
     * This takes a bare access token, whereas RegisterRemoteData.checkAuthenticatedUser takes an
     * authorization header value.
     */
    Object checkOtpStatus(
            String accessToken,
            Completion<? super Result<? extends AuthenticationState>> $completion
    );
}
