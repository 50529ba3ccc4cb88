/*
 * Holds a required numeric code and a message that defaults to null.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class CodeRes(
    val code: Int,
    val message: String? = null
)
