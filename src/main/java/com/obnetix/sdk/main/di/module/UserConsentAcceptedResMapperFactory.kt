/*
 * Supplies a mapper that reduces a BaseBankingDTO of UserConsentAcceptedResDTO to a plain Boolean,
 * so callers receive only a true or false result; the mapper is built on the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.UserConsentAcceptedResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object UserConsentAcceptedResMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>> {

    /**
     * A fresh UserConsentAcceptedResDTOMapper is created on every invocation and returned as the
     * RetrofitResMapper interface.
     */
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean> {
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return UserConsentAcceptedResDTOMapper(gson)
    }
}
