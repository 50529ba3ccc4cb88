/*
 * Immutable request carrying only the new phone number as a String.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.request

data class ChangePhoneReq(
    val newPhoneNumber: String
)
