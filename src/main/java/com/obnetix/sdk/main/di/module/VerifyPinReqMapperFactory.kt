/*
 * Provides a factory that ignores both inputs and returns a new VerifyPinReqDTOMapper, mapping a
 * single String to a VerifyPinRequestDTO.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyPinReqDTOMapper
import o.InvokeArgument
import o.ScopeHolder

public val VerifyPinReqMapperFactory: (ScopeHolder, InvokeArgument) -> Mapper<String, VerifyPinRequestDTO> =
    { _, _ -> VerifyPinReqDTOMapper() }
