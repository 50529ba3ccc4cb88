/*
 * Supplies the mapper that turns a BaseDTO<LoginResDTO> response into a LoginRes, shaped as a
 * two-argument function of a ScopeHolder and an InvokeArgument so it can act as a factory. Each
 * call builds a new LoginResDTOMapper around a Gson taken from the scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory45 : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes> {
        // The Gson is requested by its Kotlin class, with null in the other two slots; the as Gson
        // cast throws if the scope returns null or another type.
        return LoginResDTOMapper(
            gson = scope.get(null, JvmClassMapping.kotlinClassOf(Gson::class.java), null) as Gson,
        )
    }
}
