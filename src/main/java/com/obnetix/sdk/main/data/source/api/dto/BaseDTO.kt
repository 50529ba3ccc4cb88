/*
 * Generic response wrapper holding a typed result and its timeIn string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
internal data class BaseDTO<T>(
    val result: T,
    val timeIn: String
)
