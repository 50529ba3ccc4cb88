/*
 * Gson fills this from the JSON keys kyc, rejectreason and status, each mapped onto a nested
 * response DTO.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ApplicantResDTO(
    val kyc: KYCResDTO,
    @SerializedName("rejectreason")
    val rejectReason: RejectReasonResDTO,
    val status: CodeResDTO,
)
