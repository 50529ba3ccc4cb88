/*
 * Gives the container a factory for CustomerKYCResponseDTOMapper, typed as a
 * BankingRetrofitResMapper over BaseBankingDTO<CustomerKYCResponseDTO> and CustomerKYCResponse, so
 * callers depend on the banking mapper type rather than the concrete class.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.CustomerKYCResponseDTOMapper
import o.InvokeArgument
import o.ScopeHolder

internal object CustomerKYCResponseDTOMapperFactory :
    Function2<ScopeHolder, InvokeArgument, BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>> {

    /**
     * Resolves Gson from the given scope and hands it to the constructor; the explicit cast throws
     * if the lookup does not produce a Gson.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse> =
        CustomerKYCResponseDTOMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
