/*
 * Factory for PinStatusMapper, typed as ErrorResRetrofitResMapper over BaseDTO<Boolean> and
 * Boolean, so the PIN status is a Boolean carried inside BaseDTO.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.mapper.PinStatusMapper
import o.InvokeArgument
import o.ScopeHolder

internal object PinStatusMapperFactory :
    Function2<ScopeHolder, InvokeArgument, ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean>> {

    /**
     * Gson is pulled from the scope and cast, throwing on null or another type; a new mapper is
     * made per call.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean> =
        PinStatusMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
