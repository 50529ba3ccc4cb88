/*
 * Supplies a Mapper from the VerifyPinDirectDebitReqUI presentation model to the
 * VerifyPinDirectDebitReq domain request.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitReqMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory54 : Function2<ScopeHolder, InvokeArgument, Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq> {
        // The mapper needs no dependencies, so the scope and parameters go unread and every
        // invocation creates a separate VerifyPinDirectDebitReqMapper instance.
        return VerifyPinDirectDebitReqMapper()
    }
}
