package com.obnetix.sdk.main.feature.register.domain.usecase;

import com.obnetix.sdk.main.data.enums.AuthenticationState;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;

import o.Completion;
import o.Empty;

public interface RegisterUseCase {
    /**
     * This answers with an AuthenticationState instead of the token pair from
     * RegisterRepository.register. Callers of this method never receive the tokens.
     */
    Object register(RegisterReq registerReq,
                    Completion<? super Result<? extends AuthenticationState>> $completion);

    Object setUserPhoneStatus(
            String status,
            Completion<? super Result<Empty>> $completion
    );

    Object setUserHasRole(
            boolean userHasRole,
            Completion<? super Result<Empty>> $completion
    );
}
