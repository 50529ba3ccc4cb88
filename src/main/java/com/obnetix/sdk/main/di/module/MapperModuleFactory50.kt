/*
 * Supplies a Mapper that turns a Result.Error into an Event carrying a CoreErrorResponse.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper.BankingPinErrorResUIMapper
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import common.ScopeContext
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory50 : Function2<ScopeHolder, InvokeArgument, Mapper<Result.Error, Event<CoreErrorResponse>>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<Result.Error, Event<CoreErrorResponse>> {
        // Unlike the argument-free mappers, this one is built from whatever ScopeContext.resolve
        // returns for the current scope, so that value must be resolvable from the scope passed to
        // invoke.
        return BankingPinErrorResUIMapper(
            ScopeContext.resolve(scope)
        )
    }
}
