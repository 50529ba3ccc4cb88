/*
 * Carries one customer's KYC record; status, step and typeAction reuse CodeResponse, so each is a
 * code with an optional message.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class CustomerKYCResponse(
    val type: Int,
    val isIdCardUpload: Boolean,
    val registrationId: Long,
    val rejectReasons: List<String>,
    val selfieLeft: Boolean,
    val selfieRight: Boolean,
    val typeAction: CodeResponse,
    val keycloakInfoRes: KeycloakInfoRes,
    val email: String,
    val selfie: Boolean,
    val status: CodeResponse,
    val step: CodeResponse
)
