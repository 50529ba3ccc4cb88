/*
 * Provides a KeycloakRetrofitResMapper that converts CredentialResDTO into CredentialRes,
 * constructed from a Gson taken from the calling scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.data.source.api.mapper.CredentialResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CredentialRes
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object CredentialResMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes>> {
    /**
     * Declares the Keycloak mapper interface as its result type rather than RetrofitResMapper;
     * each call yields a new CredentialResMapper built on the resolved Gson.
     */
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes> {
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return CredentialResMapper(gson)
    }
}
