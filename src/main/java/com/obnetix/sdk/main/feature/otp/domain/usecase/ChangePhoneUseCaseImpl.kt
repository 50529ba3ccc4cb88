/*
 * Wraps phone-number repository calls in suspendTryCatch so each suspend method yields a Result,
 * with Result.Success carrying the phone string. Checking a number also stores it, while reading
 * only fetches the stored value.
 */
package com.obnetix.sdk.main.feature.otp.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.repository.ChangePhoneRepository

internal class ChangePhoneUseCaseImpl(
    private val repository: ChangePhoneRepository
) : ChangePhoneUseCase {

    override suspend fun checkPhoneNumber(req: ChangePhoneReq): Result<String> {
        return suspendTryCatch {
            val phone = repository.checkPhoneNumber(req)
            // The value saved here is the one the repository check returned, not the raw request,
            // and it is saved before success is reported.
            repository.setPhoneNumber(phone)
            Result.Success(phone)
        }
    }

    override suspend fun getPhoneNumber(): Result<String> {
        return suspendTryCatch {
            val phone = repository.getPhoneNumber()
            Result.Success(phone)
        }
    }
}
