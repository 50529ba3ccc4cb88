/*
 * Triggers an email verification send for the given access token and returns nothing.
 */
package com.obnetix.sdk.main.feature.login.data.repository.remote

import kotlin.Unit

interface CheckEmailRemoteData {
    suspend fun sendEmailVerification(accessToken: String): Unit
}
