/*
 * Provides the mapper from a BaseBankingDTO wrapping UserConsentContentResDTO to
 * UserConsentContentRes; its concrete class is ContentUserConsentResDTOMapper, so search for that
 * name rather than the factory's when tracing the mapping.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.ContentUserConsentResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object UserConsentContentResMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, UserConsentContentRes>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, UserConsentContentRes> {
        // Resolves Gson from this scope by class and casts it without a null check, so a missing
        // Gson binding makes the invoke call throw before any mapper is built.
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return ContentUserConsentResDTOMapper(gson)
    }
}
