/*
 * Supplies a Mapper that turns the VerifyPinDirectDebitReq domain request into the
 * VerifyPinDirectDebitReqDTO data-layer object.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.TransactionPinReqDTOMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory51 : Function2<ScopeHolder, InvokeArgument, Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO> {
        // The mapper needs no dependencies, so the scope is not consulted and every invocation
        // returns a new TransactionPinReqDTOMapper instance.
        return TransactionPinReqDTOMapper()
    }
}
