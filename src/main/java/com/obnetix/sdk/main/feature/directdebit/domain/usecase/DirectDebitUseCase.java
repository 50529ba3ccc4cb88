package com.obnetix.sdk.main.feature.directdebit.domain.usecase;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.domain.entity.Result;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes;

import kotlin.coroutines.Continuation;

/**
 * Mirrors DirectDebitRepository's calls, but every outcome comes wrapped in Result so that
 * failures reach the caller as values.
 */
public interface DirectDebitUseCase {
    Object getApplicantData(Continuation<? super Result<ApplicantResponse>> continuation);

    Object getCustomerKYCInfo(Continuation<? super Result<CustomerKYCResponse>> continuation);

    Object getPinStatus(Continuation<? super Result<Boolean>> continuation);

    /**
     * Yields Result<Boolean>, not the WalletResponse that the repository method of the same name
     * returns. Callers see only the Boolean.
     */
    Object getObnetixWallet(Continuation<? super Result<Boolean>> continuation);

    Object getDirectDebitInquiry(DirectDebitInquiryReq directDebitInquiryReq, Continuation<? super Result<DirectDebitInquiryRes>> continuation);

    Object getDirectDebitSubmit(DirectDebitSubmitReq directDebitSubmitReq, Continuation<? super Result<DirectDebitSubmitRes>> continuation);

    Object getDirectDebitInfo(Continuation<? super Result<DirectDebitInfoRes>> continuation);
}
