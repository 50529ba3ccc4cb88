/*
 * Immutable request wrapping one user identifier String, compared by value.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.request

data class PrefilledUserReq(
    val userIdentifier: String
)
