package com.obnetix.sdk.main.feature.login.domain.repository

import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes


/**
 * Repository interface for user consent: reading the consent content and status, and submitting
 * consent for a given device ID.
 */
interface UserConsentRepository {
    /**
   * Gets the content for user consent.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun getContentUserConsent(): UserConsentContentRes

    /**
   * Gets the user's consent status.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun getUserConsentStatus(): Boolean

    /**
   * Submits the user's consent.
   *
   * @param continuation Coroutine continuation
   */
    suspend fun setUserConsentSubmit(deviceId: String): Boolean
}
