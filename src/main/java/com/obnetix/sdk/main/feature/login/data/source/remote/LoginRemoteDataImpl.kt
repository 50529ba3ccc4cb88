/*
 * Makes the remote login-related calls: login, device-availability check and OTP status lookup.
 * Each method hands its argument to the network service, passes the raw response to the matching
 * response mapper and unwraps the mapped result with getData. Only login first converts the domain
 * request to a DTO and attaches client credentials, read from the local SDK data, as headers.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.data.repository.remote.LoginRemoteData
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes

import java.util.HashMap

internal class LoginRemoteDataImpl(
    private val loginNetworkService: LoginNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val loginReqMapper: Mapper<LoginReq, LoginReqDTO>,
    private val loginResMapper: RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val deviceFreeResMapper: RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>
) : LoginRemoteData {

    override suspend fun login(req: LoginReq): LoginRes {
        val reqDTO = loginReqMapper.map(req)
        // A fresh map is built on each call, so the credentials are read from initSdkLocalData
        // every time rather than captured once.
        val header = HashMap<String, String>().apply {
            put("x-client-id", initSdkLocalData.getClientId())
            put("x-client-secret", initSdkLocalData.getClientSecret())
        }
        return loginResMapper.mapResponse(
            loginNetworkService.login(header, reqDTO)
        ).getData()
    }

    override suspend fun getDeviceAvailability(deviceId: String): Boolean {
        // This mapper reduces the device-free DTO to a single Boolean.
        return deviceFreeResMapper.mapResponse(
            loginNetworkService.checkDeviceFree(deviceId)
        ).getData()
    }

    override suspend fun checkOtpStatus(reference: String): String {
        return stringResMapper.mapResponse(
            loginNetworkService.checkOtpStatus(reference)
        ).getData()
    }
}
