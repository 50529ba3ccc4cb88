/*
 * Factory that gives the container a LoginReqDTOMapper, typed as Mapper over LoginReq and
 * LoginReqDTO.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginReqDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import o.InvokeArgument
import o.ScopeHolder

internal object LoginReqDTOMapperFactory : Function2<ScopeHolder, InvokeArgument, Mapper<LoginReq, LoginReqDTO>> {

    /**
     * The mapper takes no constructor arguments, so nothing is read from the scope and each call
     * simply returns a new instance.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): Mapper<LoginReq, LoginReqDTO> = LoginReqDTOMapper()

}
