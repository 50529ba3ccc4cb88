/*
 * Domain-side direct-debit contract that offers the DirectDebitRemoteData operations without the
 * access-token parameter, so callers of this interface pass no token. Every method returns a plain
 * model, not a Result.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.repository

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes


interface DirectDebitRepository {
    suspend fun getApplicantData(): ApplicantResponse

    suspend fun getCustomerKYCInfo(): CustomerKYCResponse

    suspend fun getPinStatus(): Boolean

    suspend fun getObnetixWallet(): WalletResponse

    suspend fun getDirectDebitInquiry(directDebitInquiryReq: DirectDebitInquiryReq): DirectDebitInquiryRes

    /**
     * This call takes no signature, unlike DirectDebitRemoteData.getDirectDebitSubmit, which needs
     * one alongside the token.
     */
    suspend fun getDirectDebitSubmit(directDebitSubmitReq: DirectDebitSubmitReq): DirectDebitSubmitRes

    suspend fun getDirectDebitInfo(): DirectDebitInfoRes
}
