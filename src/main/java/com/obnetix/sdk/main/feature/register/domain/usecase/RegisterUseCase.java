package com.obnetix.sdk.main.feature.register.domain.usecase;

import com.obnetix.sdk.main.data.enums.AuthenticationState;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface RegisterUseCase {
    /**
     * This answers with an AuthenticationState instead of the token pair from
     * RegisterRepository.register. Callers of this method never receive the tokens.
     */
    Object register(RegisterReq registerReq,
                    Continuation<? super Result<? extends AuthenticationState>> $completion);

    Object setUserPhoneStatus(
            String status,
            Continuation<? super Result<Unit>> $completion
    );

    Object setUserHasRole(
            boolean userHasRole,
            Continuation<? super Result<Unit>> $completion
    );
}
