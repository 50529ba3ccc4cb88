/*
 * Consent calls that take the access token explicitly; status and submit also take a user
 * identifier, and submit sends the consent as a String and reports a Boolean.
 */
package com.obnetix.sdk.main.feature.login.data.repository.remote

import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes


interface UserConsentRemoteData {
    suspend fun getContentUserConsent(token: String): UserConsentContentRes

    suspend fun getUserConsentStatus(token: String, userIdentifier: String): Boolean

    suspend fun setUserConsentSubmit(token: String, userIdentifier: String, consent: String): Boolean
}
