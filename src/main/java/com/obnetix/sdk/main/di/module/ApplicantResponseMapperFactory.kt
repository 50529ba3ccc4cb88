/*
 * Tells the container how to build the mapper from a BaseBankingDTO carrying ApplicantResponseDTO
 * to the domain ApplicantResponse, handing it the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.ApplicantResponseDTOMapper
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object ApplicantResponseMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>> {

    /**
     * Exposes the concrete ApplicantResponseDTOMapper only as RetrofitResMapper, so callers depend
     * on the interface; a new mapper is constructed on each call.
     */
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse> {
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return ApplicantResponseDTOMapper(gson)
    }
}
