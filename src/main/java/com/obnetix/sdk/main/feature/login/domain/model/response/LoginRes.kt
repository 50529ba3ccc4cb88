/*
 * Holds the access and refresh tokens plus a same-device flag.
 */
package com.obnetix.sdk.main.feature.login.domain.model.response

data class LoginRes(
    val accessToken: String,
    val refreshToken: String,
    val isSameDevice: Boolean
)
