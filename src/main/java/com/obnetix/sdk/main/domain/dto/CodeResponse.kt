/*
 * Pairs a numeric code with an optional message, which defaults to null.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class CodeResponse(
    val code: Int,
    val message: String? = null
)
