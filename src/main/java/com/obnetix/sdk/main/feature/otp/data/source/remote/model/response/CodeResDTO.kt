/*
 * Response status holding an integer code and an optional message, null when absent.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
internal data class CodeResDTO(
    val code: Int,
    val message: String? = null,
)
