/*
 * Immutable request body wrapping one non-null string field named data.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.request

import androidx.annotation.Keep

@Keep
internal data class UserConsentStatusReqDTO(
    val data: String
)
