/*
 * Bundles a pin string and a password string into one immutable value.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class SetPinRequestDTO(
    val pin: String,
    val password: String
)
