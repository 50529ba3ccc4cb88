/*
 * Presentation-facing direct-debit contract that repeats the DirectDebitRepository operations, now
 * each returning a Result, so callers read outcomes from that wrapper.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.usecase

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes


interface DirectDebitUseCase {
    suspend fun getApplicantData(): Result<ApplicantResponse>

    suspend fun getCustomerKYCInfo(): Result<CustomerKYCResponse>

    suspend fun getPinStatus(): Result<Boolean>

    /**
     * This yields Result<Boolean>, whereas DirectDebitRepository.getObnetixWallet gives a full
     * WalletResponse, so the wallet details do not reach callers of this method.
     */
    suspend fun getObnetixWallet(): Result<Boolean>

    suspend fun getDirectDebitInquiry(directDebitInquiryReq: DirectDebitInquiryReq): Result<DirectDebitInquiryRes>

    suspend fun getDirectDebitSubmit(directDebitSubmitReq: DirectDebitSubmitReq): Result<DirectDebitSubmitRes>

    suspend fun getDirectDebitInfo(): Result<DirectDebitInfoRes>
}
