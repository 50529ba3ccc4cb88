/*
 * Supplies the device identifier as a String from one suspending call.
 */
package com.obnetix.sdk.main.feature.login.data.repository.local


interface SettingSecureData {
    suspend fun getDeviceId(): String
}
