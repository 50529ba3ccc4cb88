/*
 * Factory for the direct-debit info response mapper: given a scope it returns a
 * DirectDebitInfoResMapper, typed as RetrofitResMapper over the bare DirectDebitInfoResDTO and
 * DirectDebitInfoRes, with no BaseDTO wrapper.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitInfoResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import o.InvokeArgument
import o.ScopeHolder

internal object DirectDebitInfoResMapperFactory :
    Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>> {

    /**
     * Each invocation reads Gson from the scope, casts it, and builds a new mapper around it.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes> =
        DirectDebitInfoResMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
