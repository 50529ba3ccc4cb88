/*
 * Builds the mapper that turns a UserPiiResDTO into a UserPiiRes, typed as an
 * AmarRetrofitResMapper, and feeds it the Gson instance found in the scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO
import com.obnetix.sdk.main.data.source.remote.mapper.UserPiiResMapper
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

internal object UserPiiResMapperFactory :  Function2<ScopeHolder, InvokeArgument, AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes>> {
    override fun invoke(
        scope: ScopeHolder,
        argument: InvokeArgument
    ): AmarRetrofitResMapper<UserPiiResDTO,UserPiiRes>{
        // Each invocation returns a new mapper; the argument is ignored, and the cast throws if
        // the lookup gives null or a non-Gson object.
        return UserPiiResMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
}
