/*
 * Declares the Keycloak token-response mapper and passes its Gson to the parent. Every call to map
 * throws kotlin.NotImplementedError, which extends Error, so handlers that catch only Exception do
 * not stop it.
 */
package com.obnetix.sdk.main.data.source.remote.mapper;

import com.google.gson.Gson;
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper;
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO;
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse;

import kotlin.NotImplementedError;

public final class ClientCredentialResponseMapper extends KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> {
    @Override
    public final ClientCredentialResponse map(TokenResponseDTO dataModel) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    public ClientCredentialResponseMapper(Gson gson) {
        super(gson);
    }
}
