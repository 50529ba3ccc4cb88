/*
 * Logs a user in and reports whether OTP verification is still needed. The login call sends the
 * request with the repository's device id. It then stores the returned access and refresh tokens,
 * calls getUserPii, and updates the first-time flag and the remembered username. Finally it turns
 * the OTP status into a LoginState. Both public methods run their bodies inside suspendTryCatch
 * and return a Result.
 */
package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.CredentialRepository
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.repository.LoginRepository
import com.obnetix.sdk.main.feature.login.presentation.utils.LoginState
import com.obnetix.sdk.main.presentation.extension.formatPhoneNumberToStartBy62
import com.obnetix.sdk.main.presentation.extension.isPhoneNumber

class LoginUseCaseImpl(
    private val repository: LoginRepository,
    private val tokenRepository: TokenRepository,
    private val credentialRepository: CredentialRepository,
) : LoginUseCase {

    override suspend fun getRememberUsername(): Result<String> = suspendTryCatch {
        val rememberUsername = repository.getRememberUsername()
        Result.Success(rememberUsername)
    }

    override suspend fun login(req: LoginReq): Result<LoginState> = suspendTryCatch {

        val deviceId = repository.getDeviceId()
       // The caller's deviceId is always replaced by the one the repository supplies.
       val res = repository.login(req.copy(deviceId = deviceId))

        // Tokens are saved before any of the later repository calls in this method run.
        tokenRepository.updateUserData(res.accessToken, res.refreshToken)
        credentialRepository.getUserPii()
        prepareDataUser(req)

        return@suspendTryCatch checkOtpStatus()
    }

    private suspend fun checkOtpStatus(): Result<LoginState> {
        // A fresh OTP check runs first, and then the locally stored status is read. Only the exact
        // string "OTP verified" gives ONCOMPLETED. Any other value gives ONREQUESTOTP.
        repository.checkOtpStatus()
        var state: LoginState
        val otpStatus = repository.getOtpStatusLocal()
        if (otpStatus == "OTP verified") {
            state = LoginState.ONCOMPLETED
        } else {
            state = LoginState.ONREQUESTOTP
        }

        return Result.Success(state)
    }

    private suspend fun handleFirstTimeLogin() {
        // The flag is written only while it is still true, so later logins leave it alone.
        if (repository.getFirstTimeLogin()) {
            repository.setFirstTimeLogin(firstTime = false)
        }
    }

    private suspend fun isDifferentUser(): Boolean {
        var rememberUsername = repository.getRememberUsername()
        // A phone-like username is reformatted before it is compared with the stored phone number.
        // Any other username is compared with the stored email.
        if (rememberUsername.isPhoneNumber()) {
            rememberUsername = rememberUsername.formatPhoneNumberToStartBy62()
        }

        return when {
            !rememberUsername.isPhoneNumber() -> rememberUsername != repository.getEmail()
            else -> rememberUsername != repository.getPhoneNumber()
        }
    }

    private suspend fun prepareDataUser(req: LoginReq) {
        handleFirstTimeLogin()
        // update the remembered username when another user logs in or remember-me is off
        if (!req.isRememberMe || isDifferentUser()) {
            setRememberUsername(req)
        }

    }

    private suspend fun setRememberUsername(req: LoginReq) {
        // With remember-me off, an empty string is stored instead of the username.
        val username = if (req.isRememberMe) req.username else ""
        repository.setRememberUsername(username)
    }

}
