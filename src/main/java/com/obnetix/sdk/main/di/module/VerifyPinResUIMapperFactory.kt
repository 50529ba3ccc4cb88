/*
 * Factory giving the container a VerifyPinResUIMapper, typed as Mapper over VerifyPinResponse and
 * VerifyPinResponseUI.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.presentation.dto.VerifyPinResponseUI
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.VerifyPinResUIMapper
import o.InvokeArgument
import o.ScopeHolder

internal object VerifyPinResUIMapperFactory :
    Function2<ScopeHolder, InvokeArgument, Mapper<VerifyPinResponse, VerifyPinResponseUI>> {

    /**
     * No dependencies are needed, so the scope is not consulted and a new mapper is returned each
     * time.
     */
    override fun invoke(
        scope: ScopeHolder,
        args: InvokeArgument
    ): Mapper<VerifyPinResponse, VerifyPinResponseUI> = VerifyPinResUIMapper()

}
