/*
 * Request body holding one user identifier string, kept unrenamed by @Keep.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
internal data class PrefilledUserReqDTO(
    val userIdentifier: String,
)
