/*
 * Token-free counterpart of TransactionPinRemoteData: callers pass only the PIN request and get
 * VerifyPinDirectDebitRes back unwrapped.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.repository

import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes


interface TransactionPinRepository {
    suspend fun verifyPin(verifyPinDirectDebitReq: VerifyPinDirectDebitReq): VerifyPinDirectDebitRes
}
