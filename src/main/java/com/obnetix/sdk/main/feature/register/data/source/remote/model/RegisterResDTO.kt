/*
 * Registration reply holding access and refresh tokens, both defaulting to empty strings.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote.model

import androidx.annotation.Keep

@Keep
data class RegisterResDTO(
  val accessToken: String = "",
  val refreshToken: String = ""
)
