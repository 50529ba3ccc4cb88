/*
 * Public error payload carrying code, message and timeIn as strings.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class ErrorResDTO(val code: String, val message: String, val timeIn: String)
