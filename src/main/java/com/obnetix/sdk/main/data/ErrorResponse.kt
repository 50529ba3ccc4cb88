/*
 * Error code and message pair; the no-arg constructor fills both with empty strings.
 */
package com.obnetix.sdk.main.data

import androidx.annotation.Keep

@Keep
data class ErrorResponse (
    val codeRes: String,
    val messageRes: String
) {
    constructor() : this("", "")
}
