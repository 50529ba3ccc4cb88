/*
 * Supplies the dependency container with a factory that, given a scope, builds an AskOtpResMapper
 * typed over BaseDTO<AskOtpResDTO> and AskOtpRes, using the Gson instance held by that scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.mapper.AskOtpResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes
import o.InvokeArgument
import o.ScopeHolder

internal object AskOtpResMapperFactory :
    Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes>> {

    /**
     * Each call constructs a new mapper; if the scope lookup yields null or a value that is not a
     * Gson, the cast throws before any mapper is built.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes> =
        AskOtpResMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
