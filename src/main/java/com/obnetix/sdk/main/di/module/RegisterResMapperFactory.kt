/*
 * Builds the mapper that turns a BaseDTO wrapping a RegisterResDTO into a RegisterRes, supplying
 * it with the Gson instance held by the given scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.mapper.RegisterResMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

internal object RegisterResMapperFactory : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>> {
    override fun invoke(
        scope: ScopeHolder,
        argument: InvokeArgument
    ): RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes> {
        // Every call creates a separate RegisterResMapper and never reads the argument; the cast
        // throws when the scope lookup returns null or an object that is not a Gson.
        return RegisterResMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
}
