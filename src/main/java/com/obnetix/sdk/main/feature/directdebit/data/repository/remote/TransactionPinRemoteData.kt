/*
 * Remote contract for verifying a direct-debit transaction PIN with an explicit access token,
 * returning the domain VerifyPinDirectDebitRes rather than a Response or Result.
 */
package com.obnetix.sdk.main.feature.directdebit.data.repository.remote

import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes


interface TransactionPinRemoteData {
    suspend fun verifyPin(accessToken: String, verifyPinDirectDebitReq: VerifyPinDirectDebitReq): VerifyPinDirectDebitRes
}
