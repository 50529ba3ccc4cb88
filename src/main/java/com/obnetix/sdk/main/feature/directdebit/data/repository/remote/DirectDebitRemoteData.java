package com.obnetix.sdk.main.feature.directdebit.data.repository.remote;

import com.obnetix.sdk.main.domain.dto.ApplicantResponse;
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse;
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq;
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes;

import kotlin.coroutines.Continuation;

/**
 * Remote calls in compiled suspend form. Each takes the raw access token and returns either the
 * result or the coroutine suspension marker.
 */
public interface DirectDebitRemoteData {
    Object getApplicantData(String accessToken, Continuation<? super ApplicantResponse> continuation);

    Object getCustomerKYCInfo(String accessToken, Continuation<? super CustomerKYCResponse> continuation);

    Object getDirectDebitInfo(String accessToken, Continuation<? super DirectDebitInfoRes> continuation);

    Object getDirectDebitInquiry(String accessToken, DirectDebitInquiryReq directDebitInquiryReq, Continuation<? super DirectDebitInquiryRes> continuation);

    /**
     * The signature travels separately and must match this exact request.
     */
    Object getDirectDebitSubmit(String accessToken, String signature, DirectDebitSubmitReq directDebitSubmitReq, Continuation<? super DirectDebitSubmitRes> continuation);

    Object getPinStatus(String accessToken, Continuation<? super Boolean> continuation);

    Object getObnetixWallet(String accessToken, Continuation<? super WalletResponse> continuation);
}
