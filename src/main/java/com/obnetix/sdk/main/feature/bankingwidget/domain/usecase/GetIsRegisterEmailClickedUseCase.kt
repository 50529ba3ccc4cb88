/*
 * Reads the register-email-clicked flag from CheckEmailRepository and returns it to the caller as
 * a Result.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.login.domain.repository.CheckEmailRepository

class GetIsRegisterEmailClickedUseCase(private val checkEmailRepository: CheckEmailRepository) {
    suspend fun execute(): Result<Boolean> =
        suspendTryCatch {
            // The read runs inside the suspendTryCatch block, and Result.Success is built only if
            // the read completes.
            Result.Success(checkEmailRepository.getIsRegisterEmailClicked())
        }
}
