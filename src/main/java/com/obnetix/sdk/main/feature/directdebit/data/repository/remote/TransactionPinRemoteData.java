package com.obnetix.sdk.main.feature.directdebit.data.repository.remote;

import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;

import kotlin.coroutines.Continuation;

public interface TransactionPinRemoteData {
    /**
     * Suspend form: the caller supplies the access token, and the result or suspension marker is
     * returned.
     */
    Object verifyPin(String accessToken, VerifyPinDirectDebitReq verifyPinDirectDebitReq, Continuation<? super VerifyPinDirectDebitRes> continuation);
}
