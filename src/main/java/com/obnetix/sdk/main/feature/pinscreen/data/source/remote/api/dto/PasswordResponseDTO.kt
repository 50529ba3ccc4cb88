/*
 * Carries a single boolean, isPasswordMatch; @Keep stops code shrinkers from removing or renaming
 * it.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class PasswordResponseDTO(
    val isPasswordMatch: Boolean
)
