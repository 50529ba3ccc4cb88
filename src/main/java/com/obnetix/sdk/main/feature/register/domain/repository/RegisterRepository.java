package com.obnetix.sdk.main.feature.register.domain.repository;

import com.obnetix.sdk.main.data.enums.AuthenticationState;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface RegisterRepository {
    /**
     * The result here is the RegisterRes token pair, not the AuthenticationState that
     * RegisterUseCase.register returns.
     */
    Object register(RegisterReq registerReq,
                    Continuation<? super Result<RegisterRes>> $completion);

    Object setUserPhoneStatus(
            String status,
            Continuation<? super Result<Unit>> $completion
    );

    Object setUserHasRole(
            boolean userHasRole,
            Continuation<? super Result<Unit>> $completion
    );

    /**
     * This takes a bare access token, whereas RegisterRemoteData.checkAuthenticatedUser takes an
     * authorization header value.
     */
    Object checkOtpStatus(
            String accessToken,
            Continuation<? super Result<? extends AuthenticationState>> $completion
    );
}
