/*
 * Response body with one result string; @Keep stops shrinkers removing or renaming it.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
internal data class ChangeEmailResponse(
    val result: String
)
