package com.obnetix.sdk.main.feature.login.data.repository.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CheckEmailRemoteData {
    /**
     * The caller supplies the access token; nothing is looked up here.
     */
    Object sendEmailVerification(String accessToken, Continuation<? super Unit> continuation);
}
