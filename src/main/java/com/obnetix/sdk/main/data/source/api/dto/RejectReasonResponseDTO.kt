/*
 * Gson matches keys by property name; a missing code or message stays null.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class RejectReasonResponseDTO (
    val code: Int? = null,
    val message: String? = null
)
