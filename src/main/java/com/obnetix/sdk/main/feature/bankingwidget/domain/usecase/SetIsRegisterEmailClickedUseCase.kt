/*
 * Writes the register-email-clicked flag through CheckEmailRepository, the same flag that
 * GetIsRegisterEmailClickedUseCase reads.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.login.domain.repository.CheckEmailRepository

class SetIsRegisterEmailClickedUseCase(private val checkEmailRepository: CheckEmailRepository) {
    suspend fun execute(isClicked: Boolean): Result<Unit> =
        suspendTryCatch {
            checkEmailRepository.setIsRegisterEmailClicked(isClicked)
            // Result.Success carries Unit and is reached only after setIsRegisterEmailClicked
            // returns without throwing, so callers learn whether the write completed.
            Result.Success(Unit)
        }
}
