/*
 * Builds the wallet response mapper for the container: a WalletResDTOMapper typed as
 * RetrofitResMapper over BaseDTO<WalletResDTO> and WalletResponse.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.WalletResDTOMapper
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import o.InvokeArgument
import o.ScopeHolder

internal object WalletResDTOMapperFactory :
    Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>> {

    /**
     * The Gson passed to the mapper is resolved from the scope by class with both trailing
     * arguments null; the cast throws if that lookup returns null or another type, and every call
     * creates a new mapper.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse> =
        WalletResDTOMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
