/*
 * Supplies a DirectDebitSubmitResMapper to the container, typed as RetrofitResMapper over
 * BaseDTO<DirectDebitSubmitResDTO> and DirectDebitSubmitRes, so the submit DTO sits inside the
 * BaseDTO wrapper while the info and inquiry factories use bare DTOs.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitSubmitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes
import o.InvokeArgument
import o.ScopeHolder

internal object DirectDebitSubmitResMapperFactory :
    Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>> {

    /**
     * Gson comes from the scope lookup and is cast explicitly, throwing on null or another type; a
     * fresh mapper is built per call.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes> =
        DirectDebitSubmitResMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)
}
