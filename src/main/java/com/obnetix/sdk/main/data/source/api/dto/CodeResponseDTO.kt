/*
 * Numeric status code with a message that may be null.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
internal data class CodeResponseDTO(
    val code: Int,
    val message: String? = null
)
