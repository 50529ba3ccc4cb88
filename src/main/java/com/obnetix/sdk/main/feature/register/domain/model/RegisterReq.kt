/*
 * Request body for registration, where email may be null but phone number and password are
 * required.
 */
package com.obnetix.sdk.main.feature.register.domain.model

data class RegisterReq(
    val email: String?,
    val phoneNumber: String,
    val password: String
)
