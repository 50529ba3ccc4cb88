/*
 * Exposes the user-consent operations by handing each call to UserConsentRepository and wrapping
 * the value it returns in Result.Success inside suspendTryCatch, so callers get a Result instead
 * of a raw value.
 */
package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes
import com.obnetix.sdk.main.feature.login.domain.repository.UserConsentRepository

/**
 * The repository is the only collaborator, and no state is kept between calls.
 */
class UserConsentUseCaseImpl(private val userConsentRepository: UserConsentRepository) :
    UserConsentUseCase {

    override suspend fun getContentUserConsent(): Result<UserConsentContentRes> =
        suspendTryCatch { Result.Success(userConsentRepository.getContentUserConsent()) }

    override suspend fun getUserConsentStatus(): Result<Boolean> =
        suspendTryCatch { Result.Success(userConsentRepository.getUserConsentStatus()) }

    /**
     * The version is passed to the repository unchanged, with no check made here.
     */
    override suspend fun setUserConsentSubmit(version: String): Result<Boolean> =
        suspendTryCatch { Result.Success(userConsentRepository.setUserConsentSubmit(version)) }

}
