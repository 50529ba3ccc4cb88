/*
 * Supplies the container with a mapper from a BaseBankingDTO-wrapped ApplicantResDTO to
 * ApplicantRes, built on a Gson resolved from the same scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.ApplicantResDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object ApplicantResMapperFactory : ScopedDefinition<ScopeHolder, InvokeArgument, BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>> {

    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes> {
        // Gson is looked up by its Kotlin class; the non-null cast throws if the scope yields null
        // or another type, so Gson has to be resolvable before this definition is invoked.
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return ApplicantResDTOMapper(gson)
    }
}
