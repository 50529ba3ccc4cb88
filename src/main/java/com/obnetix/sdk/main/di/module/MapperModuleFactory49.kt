/*
 * Supplies a Mapper that takes a Pair of a String and a BankingPinRes and produces a
 * BankingPinResUI wrapped in an Event.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes
import com.obnetix.sdk.main.feature.bankingwidget.presentation.dto.BankingPinResUI
import com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper.BankingPinResUIMapper
import kotlin.Pair
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory49 : Function2<ScopeHolder, InvokeArgument, Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>> {
        // The mapper is built without arguments, so the scope and parameters play no part and each
        // call returns a separate BankingPinResUIMapper instance.
        return BankingPinResUIMapper()
    }
}
