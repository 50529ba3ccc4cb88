package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer (protocol/openid-connect/token), read by CredentialResMapper.
 */
@Keep
data class CredentialResDTO(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Int,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("not-before-policy") val notBeforePolicy: String,
    @SerializedName("session_state") val sessionState: String,
    @SerializedName("scope") val scope: String
)
