/*
 * Provides a factory that ignores its inputs and returns a new SetPinReqDTOMapper, which maps a
 * pair of strings to a SetPinRequestDTO.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.SetPinReqDTOMapper
import o.InvokeArgument
import o.ScopeHolder

public val SetPinReqMapperFactory: (ScopeHolder, InvokeArgument) -> Mapper<Pair<String, String>, SetPinRequestDTO> =
    { _, _ -> SetPinReqDTOMapper() }
