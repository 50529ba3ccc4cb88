/*
 * Gives callers the direct debit PIN operations: block status is handed straight to the credential
 * use case, while PIN verification goes to the transaction PIN repository and is wrapped in a
 * Result.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.usecase

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.CredentialUseCase
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes
import com.obnetix.sdk.main.feature.directdebit.domain.repository.TransactionPinRepository

internal class TransactionPinUseCaseImpl(
    private val repository: TransactionPinRepository,
    private val credential:CredentialUseCase
) : TransactionPinUseCase {

    /**
     * Returns whatever the credential use case reports, unchanged.
     */
    override suspend fun getPinBlockStatus(): Result<BlockPinResponse> {
        return credential.getPinBlockStatus()
    }

    override suspend fun verifyPin(verifyPinDirectDebitReq: VerifyPinDirectDebitReq): Result<VerifyPinDirectDebitRes> {
        // A value returned by the repository becomes Success, and a thrown call is left to
        // suspendTryCatch to turn into a result.
        return suspendTryCatch {
            Result.Success(repository.verifyPin(verifyPinDirectDebitReq))
        }
    }
}
