/*
 * Request body pairing an emulator-detection flag with a category string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
internal data class EmulatorDeviceReqDTO(
    val data: IsEmulatorDTO,
    val category: String
)
