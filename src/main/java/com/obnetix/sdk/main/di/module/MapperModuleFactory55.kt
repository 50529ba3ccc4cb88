/*
 * Supplies a Mapper from the VerifyPinDirectDebitRes domain result to the
 * VerifyPinDirectDebitResUI presentation model.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitResUIMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitResUI
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory55 : Function2<ScopeHolder, InvokeArgument, Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI> {
        // The mapper is built without arguments, so the scope is not consulted and each call
        // returns a new VerifyPinDirectDebitResUIMapper instance.
        return VerifyPinDirectDebitResUIMapper()
    }
}
