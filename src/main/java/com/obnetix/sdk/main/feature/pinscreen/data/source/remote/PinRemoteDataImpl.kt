/*
 * Sends PIN and password calls to a remote service. Each method builds a request with a mapper
 * from dependencies, calls the matching service method with the authorization value, and maps the
 * response to a Result inside suspendTryCatch. The methods share only the injected dependencies.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.pinscreen.data.repository.source.remote.PinRemoteData
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.dependencies.PinRemoteDataDependencies
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse

class PinRemoteDataImpl(
    private val dependencies: PinRemoteDataDependencies,
) : PinRemoteData {

    override suspend fun postVerify(
        authorization: String,
        pin: String,
    ): Result<VerifyPinResponse> = suspendTryCatch {
        // The raw PIN is mapped to a request first; authorization passes through unchanged.
        val request = dependencies.verifyPinReqMapper.map(pin)
        val response = dependencies.service.postVerify(authorization, request)
        dependencies.verifyPinResMapper.mapResponse(response)
    }

    override suspend fun verifyPassword(
        auth: String, password: PasswordRequest
    ): Result<Boolean> = suspendTryCatch {
        // The password already arrives as a PasswordRequest, so no request mapper runs here.
        val response = dependencies.service.verifyPassword(auth, password)
        dependencies.passwordResMapper.mapResponse(response)
    }

    override suspend fun postSet(
        authorization: String,
        pin: String,
        password: String,
    ): Result<Unit> = suspendTryCatch {
        // The Pair is ordered pin first, then password, so swapping them would send the wrong
        // values.
        val request = dependencies.setPinReqMapper.map(
            pin to password,
        )
        val response = dependencies.service.postSet(authorization, request)
        dependencies.pinUnitResMapper.mapResponse(response)
    }

    override suspend fun postUpdate(
        authorization: String,
        currentPin: String,
        newPin: String,
    ): Result<Unit> = suspendTryCatch {
        // The current PIN comes first in the Pair and the new PIN second.
        val request = dependencies.updatePinReqMapper.map(
            currentPin to newPin,
        )
        val response = dependencies.service.postUpdate(authorization, request)
        // This uses the same pinUnitResMapper as postSet, so both responses map to Result<Unit>
        // the same way.
        dependencies.pinUnitResMapper.mapResponse(response)
    }
}
