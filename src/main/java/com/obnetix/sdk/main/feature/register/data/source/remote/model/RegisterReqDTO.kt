/*
 * Registration request body; email is nullable, phone number and password are not.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote.model

import androidx.annotation.Keep

@Keep
data class RegisterReqDTO(
  val email: String?,
  val phoneNumber: String,
  val password: String
)
