/*
 * Provides an internal factory lambda that builds a PinResponseMapper whose input and output type
 * are both PinResponse.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.PinResponseMapper
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder
import shared.PinResponse

internal val PinResponseMapperFactory: (ScopeHolder, InvokeArgument) -> ErrorResRetrofitResMapper<PinResponse, PinResponse> = { scope, _ ->
    PinResponseMapper(
        gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
    )
}
