package com.obnetix.sdk.main.feature.otp.data.repository.source.remote;

import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq;

import o.drawGenericBorder;

public interface ChangePhoneRemoteData {
   /**
    * The caller supplies the token; the string result comes back through the continuation.
    */
   Object checkPhoneNumber(String token, ChangePhoneReq changePhoneReq, drawGenericBorder<? super String> continuation);
}
