/*
 * The UserConsentRepository operations, each now wrapped in Result; submit still takes the device
 * id, while content and status take nothing.
 */
package com.obnetix.sdk.main.feature.login.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes


interface UserConsentUseCase {
    suspend fun getContentUserConsent(): Result<UserConsentContentRes>

    suspend fun getUserConsentStatus(): Result<Boolean>

    suspend fun setUserConsentSubmit(deviceId: String): Result<Boolean>
}
