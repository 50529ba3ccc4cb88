/*
 * Holds the request identifier, which Gson reads from the lowercase JSON key requestid via
 * @SerializedName.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class KYCResDTO(
    @SerializedName("requestid")
    val requestId: String,
)
