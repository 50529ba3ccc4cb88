/*
 * Exposes a factory lambda that builds a PasswordResMapper, turning a PasswordResponseDTO into a
 * Boolean, with Gson taken from the scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.PasswordResMapper
import shared.ClassResolver
import o.InvokeArgument
import o.ScopeHolder

public val PasswordResMapperFactory: (ScopeHolder, InvokeArgument) -> ErrorResRetrofitResMapper<PasswordResponseDTO, Boolean> =
    { scope, _ ->
        PasswordResMapper(
            gson = scope.get(null, ClassResolver.resolve(Gson::class.java), null) as Gson
        )
    }
