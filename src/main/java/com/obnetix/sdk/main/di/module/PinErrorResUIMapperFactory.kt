/*
 * Supplies the container with the PIN screen's error mapper, typed as Mapper over Result.Error and
 * Event<CoreErrorResponse>.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.PinErrorResUIMapper
import o.InvokeArgument
import lib.ScopeExtensions
import o.ScopeHolder

internal object PinErrorResUIMapperFactory :
    Function2<ScopeHolder, InvokeArgument, Mapper<Result.Error, Event<CoreErrorResponse>>> {

    /**
     * Unlike the Gson-based factories, the constructor argument is whatever ScopeExtensions.read
     * returns for this scope, and no explicit cast is applied here.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): Mapper<Result.Error, Event<CoreErrorResponse>> =
        PinErrorResUIMapper(ScopeExtensions.read(scope))

}
