/*
 * Supplies the mapper that reduces a BaseBankingDTO<String> response to its String result. Each
 * invocation builds a new BaseBankingResStringDTOMapper around the Gson held by the given scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.BaseBankingResStringDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory56 : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseBankingDTO<String>, String>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseBankingDTO<String>, String> {
        // The Gson is looked up by its Kotlin class with null for the other arguments, and the
        // cast throws unless a non-null Gson comes back.
        return BaseBankingResStringDTOMapper(
            gson = scope.get(null, JvmClassMapping.kotlinClassOf(Gson::class.java), null) as Gson,
        )
    }
}
