/*
 * Gives the container a mapper whose input wraps UnitResponse in BaseDTO and whose output is the
 * same UnitResponse type, built with the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.UnitResMapper
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder
import runtime.ScopedDefinition
import runtime.UnitResponse

object UnitResMapperFactory : ScopedDefinition<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<UnitResponse>, UnitResponse>> {

    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseDTO<UnitResponse>, UnitResponse> {
        // The cast requires the scope to return a non-null Gson; otherwise an exception surfaces
        // when this definition is invoked.
        val gson = scope.write(null, JvmClassMapping.kotlinClass(Gson::class.java), null) as Gson
        return UnitResMapper(gson)
    }
}
