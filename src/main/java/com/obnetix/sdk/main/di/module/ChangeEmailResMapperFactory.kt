/*
 * Tells the container how to build a mapper from a ChangeEmailResponse to a ChangeEmailModel;
 * unlike the banking mappers, its input is not wrapped in BaseBankingDTO.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.mapper.ChangeEmailResDTOMapper
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition

object ChangeEmailResMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, RetrofitResMapper<ChangeEmailResponse, ChangeEmailModel>> {

    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<ChangeEmailResponse, ChangeEmailModel> {
        // Gson is obtained the same way as in the other mapper factories: it is resolved by class
        // from the scope, and the hard cast fails at once if no Gson is available.
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return ChangeEmailResDTOMapper(gson)
    }
}
