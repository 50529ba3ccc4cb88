package com.obnetix.sdk.main.feature.register.data.remote;

import com.obnetix.sdk.main.data.enums.AuthenticationState;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq;
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes;

import kotlin.coroutines.Continuation;

public interface RegisterRemoteData {
    Object register(
            RegisterReq registerReq,
            Continuation<? super Result<RegisterRes>> $completion);

    /**
     * This takes the authorization header value itself. It answers with an AuthenticationState
     * rather than the raw response.
     */
    Object checkAuthenticatedUser(
            String authHeaderValue,
            Continuation<? super Result<? extends AuthenticationState>> $completion
    );
}
