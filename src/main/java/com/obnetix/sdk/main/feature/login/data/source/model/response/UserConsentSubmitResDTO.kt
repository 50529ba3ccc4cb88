/*
 * Response to a consent submission, reduced to one isAccepted flag.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class UserConsentSubmitResDTO(
    val isAccepted: Boolean
)
