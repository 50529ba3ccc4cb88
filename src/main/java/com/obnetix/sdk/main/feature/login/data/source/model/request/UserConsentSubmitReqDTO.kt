/*
 * Immutable request pairing partnerCustomerId with version, both required non-null strings.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.request

import androidx.annotation.Keep

@Keep
internal data class UserConsentSubmitReqDTO(
    val partnerCustomerId: String,
    val version: String
)
