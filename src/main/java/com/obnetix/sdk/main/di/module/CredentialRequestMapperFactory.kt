/*
 * Provides a factory that ignores both the scope and the argument and returns a new
 * CredentialRequestMapper, exposed only as a Mapper from ClientCredentialResponse to
 * ClientCredentialRequest.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.usecase.mapper.CredentialRequestMapper
import o.InvokeArgument
import o.ScopeHolder

public val CredentialRequestMapperFactory: (ScopeHolder, InvokeArgument) -> Mapper<ClientCredentialResponse, ClientCredentialRequest> =
    { _, _ -> CredentialRequestMapper() }
