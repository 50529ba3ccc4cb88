/*
 * Holds login credentials, a remember-me flag and a device id.
 */
package com.obnetix.sdk.main.feature.login.domain.model.request

data class LoginReq(
    val username: String,
    val password: String,
    val isRememberMe: Boolean,
    val deviceId: String,
    var partnerCustomerId: String? = null,
    var idCardNumber: String? = null
)
