package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.repository;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq;

import core.Continuation;
import core.Unit;

/**
 * Every call except getClientId takes a token, so the client id can be fetched before any token
 * exists.
 */
public interface BankingWidgetRepository {
    /**
     * This delivers a raw String, not a Result. Callers must interpret it themselves.
     */
    Object checkOtpStatus(String token, Continuation<? super String> continuation);

    Object getApplicantData(String token, Continuation<? super Result<ApplicantResponse>> continuation);

    Object getClientId(Continuation<? super Result<String>> continuation);

    Object getCustomerKYCInfo(String token, Continuation<? super Result<CustomerKYCResponse>> continuation);

    Object getObnetixWallet(String token, Continuation<? super Result<WalletResponse>> continuation);

    /**
     * Both writes deliver Unit rather than Result, so failures do not come back as values through
     * the continuation.
     */
    Object savePrefilledUser(String token, PrefilledUserReq prefilledUserReq, Continuation<? super Unit> continuation);

    Object setIsEmulatorStatus(String token, boolean isEmulator, Continuation<? super Unit> continuation);
}
