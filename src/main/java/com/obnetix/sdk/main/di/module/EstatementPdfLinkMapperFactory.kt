/*
 * Builds the mapper that turns a BaseDTO wrapping an EstatementPDFLinkDTO into a String, taking
 * the Gson instance it needs from the scope it is given.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.EstatementPDFLinkDTOMapper
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

internal object EstatementPdfLinkMapperFactory : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String>> {
    override fun invoke(
        scope: ScopeHolder,
        argument: InvokeArgument
    ): RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String> {
        // Each call creates a new mapper and ignores the argument; the cast throws if the scope
        // lookup yields null or something other than a Gson.
        return EstatementPDFLinkDTOMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
}
