/*
 * Locally stored login state: a first-time-login flag and a remembered username, each with a
 * suspending getter and setter.
 */
package com.obnetix.sdk.main.feature.login.data.repository.local

import kotlin.Unit

interface LoginLocalData {
    suspend fun getFirstTimeLogin(): Boolean

    suspend fun getRememberUsername(): String

    suspend fun setFirstTimeLogin(isFirstTimeLogin: Boolean): Unit

    suspend fun setRememberUsername(username: String): Unit
}
