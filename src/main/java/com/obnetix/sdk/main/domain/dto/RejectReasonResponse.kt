/*
 * Like CodeResponse but with a nullable code, so both fields may be absent.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class RejectReasonResponse(
    val code: Int? = null,
    val message: String? = null
)
