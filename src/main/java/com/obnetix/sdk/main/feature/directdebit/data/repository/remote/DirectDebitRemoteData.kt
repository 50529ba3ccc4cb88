/*
 * Remote-source contract for direct debit in which each call takes the access token explicitly and
 * returns an unwrapped domain model, with no Result or Response around any of them.
 */
package com.obnetix.sdk.main.feature.directdebit.data.repository.remote

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes


interface DirectDebitRemoteData {
    suspend fun getApplicantData(accessToken: String): ApplicantResponse

    suspend fun getCustomerKYCInfo(accessToken: String): CustomerKYCResponse

    suspend fun getDirectDebitInfo(accessToken: String): DirectDebitInfoRes

    suspend fun getDirectDebitInquiry(accessToken: String, directDebitInquiryReq: DirectDebitInquiryReq): DirectDebitInquiryRes

    /**
     * The signature travels apart from the request body, and
     * DirectDebitNetworkService.getDirectDebitSubmit has a matching "signature" header next to
     * Authorization.
     */
    suspend fun getDirectDebitSubmit(accessToken: String, signature: String, directDebitSubmitReq: DirectDebitSubmitReq): DirectDebitSubmitRes

    /**
     * Only a Boolean comes back, while DirectDebitNetworkService.getStatus returns
     * Response<BaseDTO<Boolean>> from pin/status.
     */
    suspend fun getPinStatus(accessToken: String): Boolean

    suspend fun getObnetixWallet(accessToken: String): WalletResponse
}
