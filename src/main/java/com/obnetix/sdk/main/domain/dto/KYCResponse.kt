/*
 * Wraps only a string request identifier; @Keep stops shrinking tools from renaming or removing
 * it.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class KYCResponse(
    val requestId: String
)
