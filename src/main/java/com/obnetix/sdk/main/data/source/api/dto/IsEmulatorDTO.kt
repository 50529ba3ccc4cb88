/*
 * Emulator flag, which Gson reads and writes under the snake_case key is_emulator.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class IsEmulatorDTO(
    @SerializedName("is_emulator") val isEmulator: Boolean
)
