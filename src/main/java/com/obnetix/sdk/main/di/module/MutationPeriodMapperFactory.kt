/*
 * Builds the mapper that turns a BaseDTO wrapping a MutationPeriodResDTO into a list of
 * MutationPeriodRes, handing it the Gson instance looked up in the supplied scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.MutationPeriodDTOMapper
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

internal object MutationPeriodMapperFactory : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriodRes>>> {
    override fun invoke(
        scope: ScopeHolder,
        argument: InvokeArgument
    ): RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<MutationPeriodRes>> {
        // A new mapper is built on every invocation, and the argument plays no part; the lookup is
        // keyed by the class ClassResolver returns for Gson, and the cast throws if the result is
        // null or not a Gson.
        return MutationPeriodDTOMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
}
