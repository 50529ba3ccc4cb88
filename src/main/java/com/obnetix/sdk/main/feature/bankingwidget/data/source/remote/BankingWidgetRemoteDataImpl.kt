/*
 * Implements the banking widget's remote data source: each method sends a request through
 * BankingInternalService and unwraps the Retrofit response with an injected mapper matched to its
 * envelope type (BaseDTO or BaseBankingDTO). The OTP-status, prefilled-user and emulator-flag
 * calls apply getData to the mapped Result themselves and return plain values or Unit. The
 * applicant, KYC and wallet fetches instead run inside suspendTryCatch and hand the Result back to
 * the caller.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.bankingwidget.data.repository.remote.BankingWidgetRemoteData
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq

/**
 * Each response mapper's first type argument must match the envelope the matching service call
 * returns. Only kycInfoMapper uses BankingRetrofitResMapper; the other response mappers use
 * RetrofitResMapper.
 */
internal class BankingWidgetRemoteDataImpl(
    private val internalService: BankingInternalService,
    private val kycInfoMapper: BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>,
    private val applicantMapper: RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>,
    private val walletResDTOMapper: RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val stringBankingResMapper: RetrofitResMapper<BaseBankingDTO<String>, String>,
    private val emuReqDTOMapper: Mapper<Boolean, EmulatorDeviceReqDTO>
) : BankingWidgetRemoteData {

    override suspend fun checkOtpStatus(clientId: String): String {
        val res = internalService.checkOtpStatus(clientId)

        // The BaseDTO<String> payload becomes the returned String through getData.
        return stringResMapper.mapResponse(res).let {
            it.getData()
        }
    }

    override suspend fun savePrefilledUser(clientId: String, req: PrefilledUserReq) {
        // Only userIdentifier is copied from the domain request into the DTO.
        val reqDTO = PrefilledUserReqDTO(req.userIdentifier)

        val res = internalService.savePrefilledUser(clientId, reqDTO)

        // This endpoint uses the BaseBankingDTO envelope. The unwrapped string is discarded, but
        // getData still runs, so whatever it does for an unsuccessful Result applies here.
        stringBankingResMapper.mapResponse(res).let {
            it.getData()
        }
    }

    override suspend fun setIsEmulatorStatus(clientId: String, data: Boolean) {
        // The Boolean flag is turned into the request body by emuReqDTOMapper, not built inline.
        val reqDTO = emuReqDTOMapper.map(data)

        val res = internalService.setIsEmulatorStatus(clientId, reqDTO)

        stringResMapper.mapResponse(res).let {
            it.getData()
        }
    }

    override suspend fun getApplicantData(auth: String): Result<ApplicantResponse> {
        // The network call and the mapping both run inside suspendTryCatch.
        return suspendTryCatch {
            applicantMapper.mapResponse(
                internalService.getApplicantRegistrationData(
                    auth
                )
            )
        }
    }

    override suspend fun getCustomerKYCInfo(authorization: String): Result<CustomerKYCResponse> {
        return suspendTryCatch {
            // Unlike the other fetches, this one goes through the banking-specific mapper type.
            kycInfoMapper.mapResponse(internalService.getCustomerKYCInfo(authorization))
        }
    }

    override suspend fun getObnetixWallet(authorization: String): Result<WalletResponse> {
        return suspendTryCatch {
            walletResDTOMapper.mapResponse(
                internalService.getObnetixWallet(authorization)
            )
        }
    }

}
