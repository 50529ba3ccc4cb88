/*
 * Consent content: a version string and a list of ConsentBodyResDTO sections.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class UserConsentContentResDTO(
    val version: String,
    val body: ArrayList<ConsentBodyResDTO>,
)
