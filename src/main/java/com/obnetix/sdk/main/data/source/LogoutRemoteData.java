package com.obnetix.sdk.main.data.source;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface LogoutRemoteData {
    /**
     * Both tokens are passed in, and the continuation receives a bare Unit, not a Result.
     */
    Object logout( String accessToken, String refreshToken, Continuation<? super Unit> continuation);
}
