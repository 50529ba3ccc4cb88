/*
 * Both fields are nullable and default to null, so RejectReasonRes() builds with no arguments.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class RejectReasonRes(
    val code: Int? = null,
    val message: String? = null
)
