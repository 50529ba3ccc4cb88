/*
 * Response holding a single isAccepted flag for the user's consent.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class UserConsentAcceptedResDTO(
    val isAccepted: Boolean,
)
