/*
 * Builds the direct-debit inquiry response mapper for the container: a
 * DirectDebitInquiryResMapper, typed as RetrofitResMapper over the unwrapped
 * DirectDebitInquiryResDTO and DirectDebitInquiryRes.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitInquiryResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import o.InvokeArgument
import o.ScopeHolder

internal object DirectDebitInquiryResMapperFactory :
    Function2<ScopeHolder, InvokeArgument, RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>> {

    /**
     * The scope supplies the Gson instance; nothing is cached in this object, so every resolution
     * through this factory yields a separate mapper.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes> =
        DirectDebitInquiryResMapper(gson = scope.get<Gson>(Gson::class, null, null) as Gson)

}
