/*
 * Runs a registration and turns its tokens into an authentication state, and passes two profile
 * flags straight to the register repository. Registration, the PII read and the OTP check run in
 * that fixed order inside one suspendTryCatch block.
 */
package com.obnetix.sdk.main.feature.register.domain.usecase

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.repository.RegisterRepository

class RegisterUseCaseImpl(
    private val repository: RegisterRepository,
    private val credentialRepository: CredentialRepository
) : RegisterUseCase {

    /**
     * Nothing is retried: whatever the block throws is left to suspendTryCatch to turn into the
     * returned Result.
     */
    override suspend fun register(req: RegisterReq): Result<AuthenticationState> {
        return suspendTryCatch {
            // getData unwraps the repository Result, and the steps below need the tokens it
            // yields.
            val res = repository.register(req).getData()
            // Its return value is not kept; the call only has to run before the OTP check.
            credentialRepository.getUserPii()

            // The access token from this registration is the input, and the value of this call is
            // the value of the whole block.
            repository.checkOtpStatus(res.accessToken)
        }
    }

    /**
     * Delegates with no extra steps, unlike register.
     */
    override suspend fun setUserPhoneStatus(phoneStatus: String): Result<Unit> =
        repository.setUserPhoneStatus(phoneStatus)

    override suspend fun setUserHasRole(hasRole: Boolean): Result<Unit> =
        repository.setUserHasRole(hasRole)
}
