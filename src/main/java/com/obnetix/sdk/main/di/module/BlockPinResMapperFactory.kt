/*
 * Factory, called as a two-argument function with a scope and an argument holder, that builds a
 * BlockPinResMapper exposed as an ErrorResRetrofitResMapper over BlockPinResponseDTO and
 * BlockPinResponse.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO
import com.obnetix.sdk.main.data.source.remote.mapper.BlockPinResMapper
import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import o.InvokeArgument
import o.ScopeHolder

internal object BlockPinResMapperFactory :
    Function2<ScopeHolder, InvokeArgument, ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse>> {

    /**
     * Gson is fetched from the scope on every call and cast explicitly; a null or non-Gson result
     * makes the cast throw.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse> =
        BlockPinResMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
