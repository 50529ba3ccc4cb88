/*
 * Exposes a factory lambda that builds a VerifyPinResMapper, turning a VerifyPinResponseDTO into a
 * VerifyPinResponse, with Gson drawn from the scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyPinResMapper
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

public val VerifyPinResMapperFactory: (ScopeHolder, InvokeArgument) -> ErrorResRetrofitResMapper<VerifyPinResponseDTO, VerifyPinResponse> =
    { scope, _ ->
     VerifyPinResMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
