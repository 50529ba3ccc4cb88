/*
 * Login response with access and refresh tokens plus an isSameDevice flag.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class LoginResDTO(
    val accessToken: String,
    val refreshToken: String,
    val isSameDevice: Boolean
)
