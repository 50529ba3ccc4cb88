package com.obnetix.sdk.main.feature.directdebit.domain.repository;

import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style call that takes the domain request, so a UI request must be mapped first.
 */
public interface TransactionPinRepository {
    Object verifyPin(VerifyPinDirectDebitReq verifyPinDirectDebitReq, Continuation<? super VerifyPinDirectDebitRes> continuation);
}
