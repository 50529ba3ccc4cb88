/*
 * Error payload with a numeric code; the no-arg constructor gives code 0, null fieldErrors and
 * empty strings.
 */
package com.obnetix.sdk.main.data

import androidx.annotation.Keep

@Keep
data class ErrorResponseDTO(
    var code: Int,
    val fieldErrors: String?,
    val message: String,
    val messageKey: String
) {
    constructor() : this(0, null, "", "")
}
