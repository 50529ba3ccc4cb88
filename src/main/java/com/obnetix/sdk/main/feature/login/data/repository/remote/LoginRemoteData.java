package com.obnetix.sdk.main.feature.login.data.repository.remote;

import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq;
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style remote login calls; each may return COROUTINE_SUSPENDED in place of its result.
 */
public interface LoginRemoteData {
    Object checkOtpStatus(String identifier, Continuation<? super String> continuation);

    Object getDeviceAvailability(String deviceId, Continuation<? super Boolean> continuation);

    Object login(LoginReq loginReq, Continuation<? super LoginRes> continuation);
}
