package com.obnetix.sdk.main.feature.directdebit.domain.repository;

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
 * Suspend functions seen from Java. Each takes a Continuation and returns either the value or the
 * coroutine-suspended marker, with the value then delivered through the continuation. Values are
 * raw responses, not wrapped in Result.
 */
public interface DirectDebitRepository {
    Object getApplicantData(Continuation<? super ApplicantResponse> continuation);

    Object getCustomerKYCInfo(Continuation<? super CustomerKYCResponse> continuation);

    Object getPinStatus(Continuation<? super Boolean> continuation);

    Object getObnetixWallet(Continuation<? super WalletResponse> continuation);

    Object getDirectDebitInquiry(DirectDebitInquiryReq directDebitInquiryReq, Continuation<? super DirectDebitInquiryRes> continuation);

    Object getDirectDebitSubmit(DirectDebitSubmitReq directDebitSubmitReq, Continuation<? super DirectDebitSubmitRes> continuation);

    Object getDirectDebitInfo(Continuation<? super DirectDebitInfoRes> continuation);
}
