package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.dependencies

import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse

/**
 * Bundles the PIN service with its request and response mappers. Set and update requests are built
 * from a pair of strings, and verify from a single string. The password response reduces to a
 * Boolean, while Unit responses keep their own type.
 */
data class PinRemoteDataDependencies(
    val service: PinService,
    val passwordResMapper: ErrorResRetrofitResMapper<PasswordResponseDTO, Boolean>,
    val pinUnitResMapper: ErrorResRetrofitResMapper<Unit, Unit>,
    val setPinReqMapper: Mapper<Pair<String, String>, SetPinRequestDTO>,
    val updatePinReqMapper: Mapper<Pair<String, String>, UpdatePinRequestDTO>,
    val verifyPinReqMapper: Mapper<String, VerifyPinRequestDTO>,
    val verifyPinResMapper: ErrorResRetrofitResMapper<VerifyPinResponseDTO, VerifyPinResponse>
)
