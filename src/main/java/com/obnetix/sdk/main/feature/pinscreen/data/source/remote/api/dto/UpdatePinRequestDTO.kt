/*
 * Holds the current pin and the new pin together as one immutable value.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class UpdatePinRequestDTO(
    val currentPin: String,
    val newPin: String
)
