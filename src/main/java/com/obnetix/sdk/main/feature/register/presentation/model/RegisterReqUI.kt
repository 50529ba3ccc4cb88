/*
 * Plain data holder for an email, a phone number, a password and its confirmation.
 */
package com.obnetix.sdk.main.feature.register.presentation.model

internal data class RegisterReqUI(
    val email: String,
    val phoneNumber: String,
    val password: String,
    val confirmationPassword: String
)
