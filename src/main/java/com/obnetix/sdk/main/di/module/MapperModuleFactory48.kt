/*
 * Supplies a Mapper that combines a Boolean and a BlockPinResponse, passed together as a Pair,
 * into a BankingPinRes.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes
import com.obnetix.sdk.main.feature.bankingwidget.domain.mapper.BankingPinResMapper
import kotlin.Pair
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory48 : Function2<ScopeHolder, InvokeArgument, Mapper<Pair<Boolean, BlockPinResponse>, BankingPinRes>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<Pair<Boolean, BlockPinResponse>, BankingPinRes> {
        // The mapper needs no constructor arguments, so the scope is not consulted and every
        // invocation yields a new BankingPinResMapper.
        return BankingPinResMapper()
    }
}
