/*
 * Supplies a Mapper from the LoginReqUI presentation model to the LoginReq domain request.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.mapper.LoginReqMapper
import com.obnetix.sdk.main.feature.login.presentation.model.LoginReqUI
import kotlin.jvm.functions.Function2
import o.InvokeArgument
import o.ScopeHolder

@Suppress("ClassName")
object MapperModuleFactory47 : Function2<ScopeHolder, InvokeArgument, Mapper<LoginReqUI, LoginReq>> {
    override fun invoke(
        scope: ScopeHolder,
        parameters: InvokeArgument
    ): Mapper<LoginReqUI, LoginReq> {
        // The mapper takes no dependencies, so nothing is read from the scope or the parameters
        // and each call returns a fresh LoginReqMapper.
        return LoginReqMapper()
    }
}
