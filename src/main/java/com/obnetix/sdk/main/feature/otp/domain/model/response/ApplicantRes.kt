/*
 * Groups the KYC, reject reason and status results; all three are required.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class ApplicantRes(
    val kyc: KYCRes,
    val rejectReason: RejectReasonRes,
    val status: CodeRes
)
