/*
 * Supplies the mapper that turns a BaseDTO<DeviceFreeResDTO> response into a Boolean result. Each
 * invocation builds a new DeviceFreeResDTOMapper and hands it the Gson held by the given scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.DeviceFreeResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory46 : Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>  {
        // The Gson is looked up by class with null for the other arguments, and the cast fails at
        // runtime unless the scope yields a non-null Gson.
        return DeviceFreeResDTOMapper(
            gson = scope.get(null, JvmClassMapping.kotlinClassOf(Gson::class.java), null) as Gson,
        )
    }
}
