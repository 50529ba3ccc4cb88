/*
 * Builds the mapper that turns a Boolean into an EmulatorDeviceReqDTO; it needs no Gson or other
 * dependency from the scope, so invoke only constructs a new mapper each time.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.EmulatorDeviceDataReqDTOMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import o.InvokeArgument
import o.ScopeHolder
import runtime.ScopedDefinition

object EmulatorDeviceReqMapperFactory :
    ScopedDefinition<ScopeHolder, InvokeArgument, Mapper<Boolean, EmulatorDeviceReqDTO>> {
    override fun invoke(scope: ScopeHolder, parameters: InvokeArgument): Mapper<Boolean, EmulatorDeviceReqDTO> {
        return EmulatorDeviceDataReqDTOMapper()
    }
}
