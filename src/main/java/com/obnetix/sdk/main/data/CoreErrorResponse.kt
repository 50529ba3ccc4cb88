/*
 * Mutable error holder whose code and message default to empty strings and whose errorType must be
 * supplied.
 */
package com.obnetix.sdk.main.data

import androidx.annotation.Keep

@Keep
data class CoreErrorResponse(
    var code: String? = "",
    var message: String? = "",
    var errorType: ErrorResponseType
)
