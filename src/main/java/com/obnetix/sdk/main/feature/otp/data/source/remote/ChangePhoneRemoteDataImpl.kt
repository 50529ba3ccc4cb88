/*
 * Checks a new phone number remotely by copying the domain request into a DTO, sending it with the
 * access token through the service, and unwrapping the String payload from the response.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.ChangePhoneRemoteData
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq

internal class ChangePhoneRemoteDataImpl(
  private val changePhoneService: ChangePhoneService,
  private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
) : ChangePhoneRemoteData {
  override suspend fun checkPhoneNumber(
    accessToken: String,
    req: ChangePhoneReq,
  ): String {
    val reqDTO = ChangePhoneReqDTO(
      newPhoneNumber = req.newPhoneNumber,
    )
    val resDTO = changePhoneService.checkPhoneNumber(accessToken, reqDTO)
    // The mapper turns the raw BaseDTO<String> response into a domain result, and getData then
    // extracts the String from it.
    return stringResMapper.mapResponse(resDTO).getData()
  }
}
