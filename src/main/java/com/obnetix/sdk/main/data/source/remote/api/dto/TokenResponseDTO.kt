package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep

/**
 * The client-credential token answer of KeycloakService.getTokens. ClientCredentialResponseMapper
 * reads none of it yet.
 */
@Keep
class TokenResponseDTO
