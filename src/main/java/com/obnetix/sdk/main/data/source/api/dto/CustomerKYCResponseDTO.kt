package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

/**
 * The customer's KYC state as the banking service sends it; CustomerKYCResponseDTOMapper turns it
 * into CustomerKYCResponse, keeping only the codes of typeAction, status and step.
 */
@Keep
internal data class CustomerKYCResponseDTO(
    val type: Int,
    val isIdCardUpload: Boolean,
    val registrationId: Long,
    val rejectReasons: List<String>?,
    val selfieLeft: Boolean,
    val selfieRight: Boolean,
    val typeAction: CodeResponseDTO,
    val keycloakInfoResDTO: KeycloakInfoResDTO,
    val email: String,
    val selfie: Boolean,
    val status: CodeResponseDTO,
    val step: CodeResponseDTO
)
