/*
 * KYC part of the applicant response; Gson maps the JSON key requestid to requestId.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class KYCResponseDTO(
    @SerializedName("requestid") val requestId: String,
)
