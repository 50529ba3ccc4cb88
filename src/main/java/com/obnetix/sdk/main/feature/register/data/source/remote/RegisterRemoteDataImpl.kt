/*
 * Sends registration and authentication-check calls to the network services and turns their
 * replies into domain Results. register builds client credential headers from InitSdkLocalData,
 * maps the domain request to a DTO and maps the reply back. checkAuthenticatedUser reads a string
 * status from its reply and classifies the user as new or existing. Both bodies run inside
 * suspendTryCatch, and its Result is what each method returns.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote

import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import com.obnetix.sdk.main.feature.register.data.remote.RegisterRemoteData
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes

internal class RegisterRemoteDataImpl(
  private val registerNetworkService: RegisterNetworkService,
  private val initSdkLocalData: InitSdkLocalData,
  private val authenticationNetworkService: AuthenticationNetworkService,
  private val reqMapper: Mapper<RegisterReq, RegisterReqDTO>,
  private val resMapper: RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>,
  private val stringResponseMapper: RetrofitResMapper<BaseDTO<String>, String>
) : RegisterRemoteData {
  override suspend fun register(req: RegisterReq): Result<RegisterRes> {
    return suspendTryCatch {
      // Credentials are read from InitSdkLocalData on every call, so values stored there before a
      // request are the ones sent; the map goes to the service alongside the DTO.
      val headerReq: MutableMap<String, String> = HashMap()
      headerReq["x-client-id"] = initSdkLocalData.clientId
      headerReq["x-client-secret"] = initSdkLocalData.clientSecret

      // reqMapper converts the domain RegisterReq into the RegisterReqDTO that the service
      // accepts.
      val reqDTO = reqMapper.map(req)
      val res = registerNetworkService.register(headerReq, reqDTO)
      // resMapper turns the BaseDTO<RegisterResDTO> reply into the Result<RegisterRes> returned to
      // the caller.
      return@suspendTryCatch resMapper.mapResponse(res)
    }
  }

  override suspend fun checkAuthenticatedUser(accessToken: String): Result<AuthenticationState> {
    return suspendTryCatch {
      val res = authenticationNetworkService.checkAuthenticatedUser(accessToken)
      // The mapped Result is unwrapped with getData to get the plain status text compared below.
      val status = stringResponseMapper.mapResponse(res).getData()
      // A verified OTP status means the user is already registered
      val state = if (status.equals("OTP verified", ignoreCase = true)) {
        AuthenticationState.EXISTING_USER
      } else {
        AuthenticationState.NEW_USER
      }
      return@suspendTryCatch Result.Success(state)
    }
  }
}
