/*
 * Supplies the mapper from a VerifyPinDirectDebitResDTO response to a VerifyPinDirectDebitRes
 * domain result. Its type is TransactionPinRetrofitResMapper, and the DTO appears directly as the
 * first type parameter rather than inside BaseDTO. Each call builds a new
 * TransactionPinResDTOMapper with the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.TransactionPinResDTOMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.JvmClassMapping
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory52 : Function2<ScopeHolder, InvokeArgument, TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinDirectDebitRes>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinDirectDebitRes> {
        // The Gson is fetched by its Kotlin class, and the cast throws if the scope returns null
        // or another type.
        return TransactionPinResDTOMapper(
            gson = scope.get(null, JvmClassMapping.kotlinClassOf(Gson::class.java), null) as Gson
        )
    }
}
