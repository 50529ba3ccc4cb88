package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.otp.data.repository.source.remote.OtpRemoteData
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes

/**
 * A implementation of the [OtpRemoteData] interface responsible for handling OTP-related
 * operations through both primary and banking APIs.
 *
 * This class coordinates communication with remote OTP services, including requesting OTPs,
 * verifying OTPs, updating phone numbers, and managing applicant data for banking systems.
 * Responses are mapped using provided mappers and unwrapped into domain models.
 *
 * @constructor Creates an instance of [OtpRemoteDataImpl] with required dependencies.
 * @param otpService Retrofit service for standard OTP operations.
 * @param otpBankingService Retrofit service for banking-related OTP and applicant operations.
 * @param otpResMapper Maps standard API responses to [AskOtpRes].
 * @param applicantMapper Maps banking API responses to [ApplicantRes].
 * @param stringResMapper Maps standard API responses to a simple [String].
 * @param unitResMapper Maps standard API responses to [Unit] for empty result cases.
 * @param stringBankingResMapper Maps banking API responses to a [String].
 * @param emuReqDTOMapper Maps emulator status [Boolean] to [EmulatorDeviceReqDTO].
 */
internal class OtpRemoteDataImpl(
    private val otpService: OtpService,
    private val otpBankingService: OtpBankingService,
    private val otpResMapper: RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes>,
    private val applicantMapper: BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val unitResMapper: RetrofitResMapper<BaseDTO<Unit>, Unit>,
    private val stringBankingResMapper: RetrofitResMapper<BaseBankingDTO<String>, String>,
    private val emuReqDTOMapper: Mapper<Boolean, EmulatorDeviceReqDTO>
) : OtpRemoteData {

    /**
     * The raw response is passed straight to the mapper, and getData unwraps it to the String the
     * interface returns.
     */
    override suspend fun createApplicantData(token: String): String =
         (stringResMapper.mapResponse(otpBankingService.createApplicantData(token))).getData()

    /**
     * The token is forwarded unchanged as the only argument of the registration-data call.
     */
    override suspend fun getApplicantData(token: String): ApplicantRes {
        val resApplicant = otpBankingService.getApplicantRegistrationData(token)
        return (applicantMapper.mapResponse(resApplicant)).getData()
    }

    /**
     * The return type is inferred from otpResMapper, so it is AskOtpRes. Only the phone number
     * from req is sent in the body.
     */
    override suspend fun requestOtp(token: String, req: AskOtpReq) =
        otpService.requestOtp(
            token,
            AskOtpReqDTO(
                phoneNumber = req.phoneNumber
            )
        ).let { res ->
            (otpResMapper.mapResponse(res)).getData()
        }

    override suspend fun savePrefilledUser(token: String, req: PrefilledUserReq) {
        val res = otpService.savePrefilledUser(
            token,
            PrefilledUserReqDTO(
                userIdentifier = req.userIdentifier
            )
        )
        // Only getData's handling of the mapped result matters here. The String it yields is
        // discarded, so the function returns Unit.
        (stringBankingResMapper.mapResponse(res)).getData()
    }

    /**
     * The request body comes entirely from emuReqDTOMapper, so its fields depend on how that
     * mapper builds EmulatorDeviceReqDTO from the flag.
     */
    override suspend fun setIsEmulatorStatus(token: String, isEmulator: Boolean) {
        otpService.setIsEmulatorStatus(
            token,
            emuReqDTOMapper.map(isEmulator)
        ).let {
            // The unwrapped String is discarded. getData runs only for its handling of the mapped
            // response, and the function returns Unit.
            (stringResMapper.mapResponse(it)).getData()
        }
    }


    override suspend fun updatePhone(token: String, req: ChangePhoneReq) {
        val res = otpService.updatePhoneNumber(
            token,
            ChangePhoneReqDTO(
                newPhoneNumber = req.newPhoneNumber
            )
        )
        // unitResMapper is used because this endpoint carries no payload. getData still unwraps
        // the mapped result before the function returns Unit.
        (unitResMapper.mapResponse(res)).getData()
    }

    override suspend fun verifyOtp(token: String, req: VerifyOtpReq) {
        val res = otpService.verifyOtp(
            token,
            VerifyOtpReqDTO(
                phoneNumber = req.phoneNumber,
                otpCode = req.otpCode
            )
        )
        // The String result of verification is discarded. A caller learns the outcome only through
        // what getData does with the mapped response, since nothing is returned.
        (stringResMapper.mapResponse(res)).getData()
    }
}
