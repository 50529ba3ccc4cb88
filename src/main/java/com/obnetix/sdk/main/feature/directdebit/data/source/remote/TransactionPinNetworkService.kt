/*
 * A single Retrofit call POSTs the PIN request to direct-debit/verify with the caller's
 * Authorization header. The reply is a bare VerifyPinDirectDebitResDTO inside Response, not
 * wrapped in BaseDTO.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransactionPinNetworkService {
    @POST("direct-debit/verify")
    suspend fun verifyPin(@Header("Authorization") authorization: String, @Body request: VerifyPinDirectDebitReqDTO): Response<VerifyPinDirectDebitResDTO>
}
