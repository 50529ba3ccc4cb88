/*
 * Runs each DirectDebitRepository call inside suspendTryCatch and returns its value as a Result.
 * Most methods pass the repository value straight into Result.Success. getApplicantData also
 * records the KYC request id in the class's only mutable state, and getObnetixWallet reduces its
 * response to a yes/no flag.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.usecase

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes
import com.obnetix.sdk.main.feature.directdebit.domain.repository.DirectDebitRepository
import com.obnetix.sdk.main.presentation.extension.isNull

internal class DirectDebitUseCaseImpl (
    private val repository: DirectDebitRepository
) : DirectDebitUseCase {

    /**
     * Changed only by getApplicantData and overwritten on each call that succeeds, so it holds the
     * id from the latest successful load.
     */
    private var requestId = ""

    override suspend fun getApplicantData(): Result<ApplicantResponse> = suspendTryCatch {
        val response = repository.getApplicantData()
        // Assigned only after the repository call returns, so a call that throws leaves the
        // previous id unchanged.
        requestId = response.kyc.requestId
        Result.Success(data = response)
    }

    override suspend fun getCustomerKYCInfo(): Result<CustomerKYCResponse> = suspendTryCatch {
        val response = repository.getCustomerKYCInfo()
        Result.Success(data = response)
    }

    override suspend fun getDirectDebitInfo(): Result<DirectDebitInfoRes> = suspendTryCatch {
        val res = repository.getDirectDebitInfo()
        Result.Success(data = res)
    }

    /**
     * The request goes to the repository as given, with no checks made here; getDirectDebitSubmit
     * does the same.
     */
    override suspend fun getDirectDebitInquiry(req: DirectDebitInquiryReq): Result<DirectDebitInquiryRes> = suspendTryCatch {
        val res = repository.getDirectDebitInquiry(req)

        Result.Success(data = res)
    }

    override suspend fun getDirectDebitSubmit(req: DirectDebitSubmitReq): Result<DirectDebitSubmitRes> = suspendTryCatch {
        val res = repository.getDirectDebitSubmit(req)

        Result.Success(data = res)
    }

    override suspend fun getPinStatus(): Result<Boolean> = suspendTryCatch {
        Result.Success(data = repository.getPinStatus())
    }

    override suspend fun getObnetixWallet(): Result<Boolean> = suspendTryCatch {
        val walletResponse = repository.getObnetixWallet()

        // When isNull reports the response as absent, the result is Success(false) rather than a
        // failure; any other response gives true, whatever it contains.
        when {
            walletResponse.isNull() -> Result.Success(data = false)
            else -> Result.Success(data = true)
        }
    }
}
