package com.obnetix.sdk.main.feature.otp.data.repository.source.remote;

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import kotlin.coroutines.Continuation;

public interface ChangePhoneRemoteData {
   /**
    * The caller supplies the token; the string result comes back through the continuation.
    */
   Object checkPhoneNumber(String token, ChangePhoneReq changePhoneReq, Continuation<? super String> continuation);
}
