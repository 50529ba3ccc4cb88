/*
 * Verifies a direct debit transaction PIN by passing the request to the remote data source with
 * the session access token, which is read at call time rather than stored.
 */
package com.obnetix.sdk.main.feature.directdebit.data.repository;

import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.TransactionPinRemoteData;
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes;
import com.obnetix.sdk.main.feature.directdebit.domain.repository.TransactionPinRepository;

import kotlin.coroutines.Continuation;

public final class TransactionPinRepositoryImpl implements TransactionPinRepository {
    private final TransactionPinRemoteData remoteData;
    private final ObnetixSession session;

    public TransactionPinRepositoryImpl(TransactionPinRemoteData transactionPinRemoteData, ObnetixSession obnetixSession) {
        this.remoteData = transactionPinRemoteData;
        this.session = obnetixSession;
    }

    @Override
    public final Object verifyPin(VerifyPinDirectDebitReq verifyPinDirectDebitReq, Continuation<? super VerifyPinDirectDebitRes> continuation) {
        // The Continuation is passed straight through, so the returned Object is the remote call's
        // result or its suspension marker. No check on the token is made here.
        return this.remoteData.verifyPin(this.session.getAccessToken(), verifyPinDirectDebitReq, continuation);
    }
}
