/*
 * Use-case contract for the transaction PIN: verifyPin wraps the TransactionPinRepository reply in
 * Result, and getPinBlockStatus offers a BlockPinResponse query that TransactionPinRepository does
 * not declare.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.usecase

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes


interface TransactionPinUseCase {
    suspend fun getPinBlockStatus(): Result<BlockPinResponse>

    suspend fun verifyPin(verifyPinDirectDebitReq: VerifyPinDirectDebitReq): Result<VerifyPinDirectDebitRes>
}
