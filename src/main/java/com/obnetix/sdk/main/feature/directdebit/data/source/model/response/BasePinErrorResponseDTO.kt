/*
 * Generic response envelope holding a code, message, message key and typed payload.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
data class BasePinErrorResponseDTO<T>(

    var code: Int,
    val message: String,
    val messageKey: String,
    val data: T
)
