/*
 * Retrofit contract for the first registration phase: it posts a RegisterReqDTO and receives a
 * BaseDTO holding a RegisterResDTO.
 */
package com.obnetix.sdk.main.feature.register.data.network

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO



import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface RegisterNetworkService {
    /**
     * Headers are passed as a whole map, so the caller chooses every header name and value sent.
     */
    @POST("users/registration/first-phase")
    suspend fun register(@HeaderMap headers: Map<String, String>, @Body registerReqDTO: RegisterReqDTO): Response<BaseDTO<RegisterResDTO>>
}
