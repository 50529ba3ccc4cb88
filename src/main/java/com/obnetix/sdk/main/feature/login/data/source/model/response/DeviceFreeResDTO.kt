/*
 * Response holding one flag, isDeviceFree, reporting whether the device is free.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class DeviceFreeResDTO(
    val isDeviceFree: Boolean
)
