package com.obnetix.sdk.main.data.source;

import o.Continuation;
import o.UnitValue;

public interface LogoutRemoteData {
    /**
     * Both tokens are passed in, and the continuation receives a bare UnitValue, not a Result.
     */
    Object logout( String accessToken, String refreshToken, Continuation<? super UnitValue> continuation);
}
