/*
 * Supplies the mapper that reduces a BaseDTO<String> response to its String result. Each
 * invocation builds a new StringResMapper around the Gson registered in the given scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.StringResMapper
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory5 : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<String>, String>>{
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseDTO<String>, String> {
        // The lookup is keyed by Gson's Kotlin class, and the cast throws unless the scope returns
        // a non-null Gson.
        return StringResMapper(
            gson = scope.get(null, JvmClassMapping.kotlinClassOf(Gson::class.java), null) as Gson,
        )
    }
}
