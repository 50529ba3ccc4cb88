/*
 * Provides a factory that ignores the scope and the argument and returns a new
 * UpdatePinReqDTOMapper, mapping a pair of strings to an UpdatePinRequestDTO.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.UpdatePinReqDTOMapper
import o.InvokeArgument
import o.ScopeHolder

public val UpdatePinReqMapperFactory: (ScopeHolder, InvokeArgument) -> Mapper<Pair<String, String>, UpdatePinRequestDTO> =
    { _, _ -> UpdatePinReqDTOMapper() }
