/*
 * Builds a ClientCredentialResponseMapper, exposed as a KeycloakRetrofitResMapper over
 * TokenResponseDTO and ClientCredentialResponse, for a container that calls this object as a
 * function of scope and arguments.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import com.obnetix.sdk.main.data.source.remote.mapper.ClientCredentialResponseMapper
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import o.InvokeArgument
import o.ScopeHolder

internal object ClientCredentialResponseMapperFactory :
    Function2<ScopeHolder, InvokeArgument, KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse>> {

    /**
     * The mapper's only dependency is the scope's Gson, looked up by its class with both trailing
     * arguments null; a fresh mapper is returned each time.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> =
        ClientCredentialResponseMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
