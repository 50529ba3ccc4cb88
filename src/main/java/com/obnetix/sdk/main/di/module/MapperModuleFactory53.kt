/*
 * Supplies a Mapper from the BlockPinResponse domain object to the BlockPinResponseUI presentation
 * model.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.BlockPinResponseUIMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.model.BlockPinResponseUI
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory53 : Function2<ScopeHolder, InvokeArgument, Mapper<BlockPinResponse, BlockPinResponseUI>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<BlockPinResponse, BlockPinResponseUI> {
        // The mapper has no constructor arguments, so nothing is read from the scope and each call
        // yields a fresh BlockPinResponseUIMapper.
        return BlockPinResponseUIMapper()
    }
}
