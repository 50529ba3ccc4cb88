/*
 * Implements the direct debit repository by forwarding each request to the remote data source with
 * the session access token, which is read again on every call. Each method follows the Kotlin
 * suspend calling convention: the caller's Continuation is passed through, and the returned Object
 * is the remote call's result or its suspension marker. Only the wallet fetch rejects an empty
 * token before calling out. Only the submit call adds a signature, built from the session's
 * Keycloak id and the request.
 */
package com.obnetix.sdk.main.feature.directdebit.data.repository;

import com.obnetix.sdk.main.data.session.ObnetixSession;
import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.DirectDebitRemoteData;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes;
import com.obnetix.sdk.main.feature.directdebit.domain.repository.DirectDebitRepository;
import com.obnetix.sdk.main.feature.directdebit.utils.Encryption;

import kotlin.coroutines.Continuation;

public final class DirectDebitRepositoryImpl implements DirectDebitRepository {
    private final DirectDebitRemoteData remoteData;
    private final ObnetixSession obnetixSession;

    public DirectDebitRepositoryImpl(DirectDebitRemoteData directDebitRemoteData, ObnetixSession obnetixSession) {
        this.remoteData = directDebitRemoteData;
        this.obnetixSession = obnetixSession;
    }

    @Override
    public final Object getPinStatus(Continuation<? super Boolean> continuation) {
        return this.remoteData.getPinStatus(this.obnetixSession.getAccessToken(), continuation);
    }

    @Override
    public final Object getObnetixWallet(Continuation<? super WalletResponse> continuation) {
        String accessToken = this.obnetixSession.getAccessToken();
        // An empty token fails here without a network call. A plain checked Exception is thrown
        // undeclared through sneakyThrow.
        if (accessToken.length() != 0) {
            return this.remoteData.getObnetixWallet(accessToken, continuation);
        }
        // sneakyThrow never returns; the leading throw tells the compiler this path ends.
        throw sneakyThrow(new Exception("token is empty"));
    }

    @Override
    public final Object getCustomerKYCInfo(Continuation<? super CustomerKYCResponse> continuation) {
        return this.remoteData.getCustomerKYCInfo(this.obnetixSession.getAccessToken(), continuation);
    }

    @Override
    public final Object getApplicantData(Continuation<? super ApplicantResponse> continuation) {
        return this.remoteData.getApplicantData(this.obnetixSession.getAccessToken(), continuation);
    }

    @Override
    public final Object getDirectDebitInfo(Continuation<? super DirectDebitInfoRes> continuation) {
        return this.remoteData.getDirectDebitInfo(this.obnetixSession.getAccessToken(), continuation);
    }

    @Override
    public final Object getDirectDebitInquiry(DirectDebitInquiryReq directDebitInquiryReq, Continuation<? super DirectDebitInquiryRes> continuation) {
        return this.remoteData.getDirectDebitInquiry(this.obnetixSession.getAccessToken(), directDebitInquiryReq, continuation);
    }

    @Override
    public final Object getDirectDebitSubmit(DirectDebitSubmitReq directDebitSubmitReq, Continuation<? super DirectDebitSubmitRes> continuation) {
        // Arguments are evaluated left to right, so the token is read and the signature is built
        // from the Keycloak id and the request before the remote call receives that same request.
        return this.remoteData.getDirectDebitSubmit(this.obnetixSession.getAccessToken(), Encryption.INSTANCE.createSignatureDirectDebitSubmit(this.obnetixSession.getKeycloakId(), directDebitSubmitReq), directDebitSubmitReq, continuation);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // exception propagates as is. The RuntimeException return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
