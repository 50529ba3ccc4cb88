/*
 * Exposes the banking widget's account state to the SDK: PIN status, wallet, OTP status, KYC
 * status, personal data and a few session flags. Most methods read a token from the credential use
 * case or the session, call the repository and wrap the outcome in Result, often inside
 * suspendTryCatch. The KYC path is the most involved. It looks up the wallet first and, only when
 * there is none, combines the applicant data with the customer KYC record to pick a
 * KYCStatusResponse variant. The session object is shared state, caching the OTP status and the
 * email and prefilled flags set along the way.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase

import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.next
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.CredentialUseCase
import com.obnetix.sdk.main.domain.usecase.LogoutUseCase
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.ObnetixAccountResponse
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.bankingwidget.domain.enumerator.RegistrationDropOffPointEnum
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase.BankingWidgetUseCase
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.repository.BankingWidgetRepository
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.general.sharedpref.PartnerSession
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq
import com.obnetix.sdk.main.presentation.extension.isNotNull
import org.joda.time.DateTime

internal class BankingWidgetUseCaseImpl(
    private val credential: CredentialUseCase,
    private val repository: BankingWidgetRepository,
    private val session: ObnetixSession,
    private val partnerSession: PartnerSession,
    private val tokenRepository: TokenRepository,
    private val initSdkLocalData: InitSdkLocalData,
    private val logoutUseCase: LogoutUseCase,
    private val bankingPinResMapper: Mapper<Pair<Boolean, BlockPinResponse?>, BankingPinRes>
): BankingWidgetUseCase {

    /**
     * KYC step codes from CustomerKYCResponse.step that convertKYCCode maps to variants; any other
     * code falls through to a plain CreateNew().
     */
    companion object {
        private const val KYC_STATUS_DO_VIDEO_CALL_CONST = 0
        private const val KYC_STATUS_CRM_VERIFYING_CONST = 1
        private const val KYC_STATUS_ACCEPTED_CONST = 2
        private const val KYC_STATUS_CREATE_NEW_CONST = 3
    }


    override suspend fun getApplicantData(): ApplicantResponse {
        val accessToken: String = getAccessToken()
        return repository.getApplicantData(accessToken).getData()
    }

    /**
     * The block status is only requested when a PIN is set. An unset PIN maps (false to null)
     * straight away, so the mapper must accept a null block response.
     */
    override suspend fun getPinData(): Result<BankingPinRes?> {
        return credential
            .getPinSetStatus()
            .next { isSetResult ->
                val isSet: Boolean = isSetResult.getData()

                if (!isSet) {
                    val res = bankingPinResMapper.map(
                        isSet to null
                    )
                    return@next Result.Success(res)
                }

                credential
                    .getPinBlockStatus()
                    .next { pinResult ->
                        val res = bankingPinResMapper.map(
                            isSet to pinResult.getData()
                        )
                        Result.Success(res)
                    }
            }
    }

    /**
     * Guard clause: with no access token, or when the session's partner user identifier differs
     * from the prefilled partner user, local data is cleared and a 401 error is returned before
     * any network call.
     */
    override suspend fun getObnetixWalletForPartner(): Result<WalletResponse?> {
        if (session.getAccessToken().isEmpty() ||
            session.getUserIdentifierPartner() != partnerSession.getPrefilledUser().userIdentifier)
        {
            logoutUseCase.clearLocalData()
            return Result.Error(
                error = Exception("Unauthorized User"),
                code = "401"
            )
        }

        val accessToken = getAccessToken()

        // Unlike the private getObnetixWallet, every repository error is passed on here unchanged,
        // not only unauthorized ones.
        return when (val result: Result<WalletResponse?> = repository.getObnetixWallet(accessToken)) {
            is Result.Success -> result
            is Result.Error -> Result.Error(
                error = result.error,
                code = result.code
            )
        }
    }

    override fun setMainClassPatner(javaClassName: String) {
        initSdkLocalData.setMainClassPatner(javaClassName)
    }

    /**
     * The OTP status string is cached in the session. A non-empty cached value answers without a
     * repository call, and a fresh value is stored before it is compared against "OTP verified".
     */
    override suspend fun checkOtpStatus(): Result<Boolean> = suspendTryCatch {
        // The token is fetched before the cache check, so the credential lookup happens even when
        // a cached status is returned.
        val accessToken = getAccessToken()

        val otpStatus = session.getOtpStatus()
        if (otpStatus.isNotEmpty())
            return@suspendTryCatch Result.Success(
                otpStatus == "OTP verified"
            )
        val newOtpStatus: String = repository.checkOtpStatus(accessToken)
        session.setOtpStatus(newOtpStatus)
        Result.Success(newOtpStatus == "OTP verified")
    }

    /**
     * No access token yields NotRegistered without any network call. Otherwise an existing wallet
     * means Accepted, and a missing wallet sends the flow through applicant data and the customer
     * KYC record.
     */
    override suspend fun getCustomerKYCInfo(): Result<KYCStatusResponse> = suspendTryCatch {
        if (session.getAccessToken().isEmpty()) {
            return@suspendTryCatch Result.Success(KYCStatusResponse.NotRegistered())
        }

        val response: WalletResponse? = getObnetixWallet().getData()
        // Built even when the wallet is null, because it is also handed to
        // proceedKYCStatusRegistered, where an Accepted step reuses it. For a null wallet it holds
        // total 0.0, account "-" and the current time.
        val obnetixAccountResponse = getObnetixAccountData(response)


        if (response.isNotNull()) {
            val data: ObnetixAccountResponse = obnetixAccountResponse.getData()
            return@suspendTryCatch Result.Success(KYCStatusResponse.Accepted(data))
        } else {
            val applicantResponse: ApplicantResponse = getApplicantData()
            // The prefilled flag is stored here and later read back by getIsNeedPrefilled, so that
            // method reflects the last KYC check.
            session.setIsNeedPrefilled(applicantResponse.isNeedPrefilled)

            when (val result = repository.getCustomerKYCInfo(getAccessToken())) {
                is Result.Success -> {
                    session.setIsEmailVerified(
                        result.data.keycloakInfoRes.isEmailVerified
                    )
                    proceedKYCStatusRegistered(
                        response = result.data,
                        requestId = applicantResponse.kyc.requestId,
                        isKycStatus = applicantResponse.status.code == RegistrationDropOffPointEnum.KYCStatus.code,
                        obnetixAccountResponse
                    )

                }
                is Result.Error -> {

                    // A failed KYC lookup is read as not registered, and the applicant data
                    // decides the status instead of the error being returned.
                    proceedKYCStatusNotRegistered(applicantResponse)
                }
            }
        }
    }

    override suspend fun getIsNeedPrefilled(): Result<Boolean> = suspendTryCatch {
        Result.Success(session.getIsNeedPrefilled())
    }

    /**
     * The logout button is hidden only when the client id contains a specific substring, compared
     * case-insensitively; every other client id shows it.
     */
    override suspend fun getLogoutButtonState(): Result<Boolean> = suspendTryCatch {
        val clientId = repository.getClientId().getData()

        if (clientId.contains("melsano", ignoreCase = true)) {
            return@suspendTryCatch Result.Success(false)
        }

        Result.Success(true)
    }

    override suspend fun getNewToken(): Result<Unit> = suspendTryCatch {
        tokenRepository.getNewToken()
        Result.Success(Unit)
    }

    /**
     * Both checks throw instead of returning Result.Error, so the failure reaches the caller
     * through suspendTryCatch. The second check is the same partner identifier match used by
     * getObnetixWalletForPartner.
     */
    override suspend fun getPiiUser(): Result<UserPiiRes> = suspendTryCatch {
        if (session.getAccessToken().isEmpty()) {
            throw Exception("not_logged_yet")
        }

        if (session.getUserIdentifierPartner() != partnerSession.getPrefilledUser().userIdentifier) {
            throw Exception("user_identifier_partner_not_match")
        }

        credential.getUserPii()
    }

    /**
     * Unlike the token-based methods above, this and setIsEmulatorStatus pass the session token
     * directly rather than going through getAccessToken.
     */
    override suspend fun savePrefilledUser(): Result<Unit> = suspendTryCatch {
        val req = PrefilledUserReq(
            userIdentifier = partnerSession.getPrefilledUser().userIdentifier
        )

        repository.savePrefilledUser(
            session.getAccessToken(),
            req
        )
        Result.Success(Unit)
    }

    override suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit> = suspendTryCatch {
        repository.setIsEmulatorStatus(
            session.getAccessToken(),
            isEmulator
        )
        Result.Success(Unit)
    }

    /**
     * Every repository call that goes through this helper first asks the credential use case, so
     * token refresh or lookup behavior is whatever credentials() provides.
     */
    private suspend fun getAccessToken(): String =
        credential.credentials().getData().accessToken

    // Only unauthorized errors are passed on; any other error is treated as "no wallet".
    private suspend fun getObnetixWallet(): Result<WalletResponse?> {
        val accessToken = getAccessToken()

        return when (val result = repository.getObnetixWallet(accessToken)) {
            is Result.Success -> result
            is Result.Error -> {
                if (HttpStatusCode.INSTANCE.isUnauthorized(result.code)) Result.Error(result.error, code = result.code)
                else Result.Success(null)
            }
        }
    }

    /**
     * A reject reason with a non-null code wins first and gives CreateNew(true). Otherwise any
     * status other than Completed gives NotCompleted(false, mapped drop-off point, "0"), and only
     * Completed without a reject reason gives CreateNew().
     */
    private fun proceedKYCStatusNotRegistered(
        response: ApplicantResponse
    ): Result<KYCStatusResponse> {
        val feebackRegistration = response.rejectReason

        return when {
            feebackRegistration.code.isNotNull() -> Result.Success(KYCStatusResponse.CreateNew(true))
            response.status.code != RegistrationDropOffPointEnum.Completed.code -> {
                Result.Success(
                    KYCStatusResponse.NotCompleted(
                        false,
                        convertDropOffPointCode(response.status.code),
                        "0"
                    )
                )
            }
            else -> Result.Success(KYCStatusResponse.CreateNew())
        }
    }

    /**
     * Example for step code 1 with requestId "R": typeAction code 0 gives CRMVerifying() without
     * the id. Another typeAction while the applicant is not at the KYC status gives
     * NotCompleted(true, Undefined, "R"). Otherwise the result is CRMVerifying("R"). Step codes
     * other than 1 are returned as mapped.
     */
    private fun proceedKYCStatusRegistered(
        response: CustomerKYCResponse,
        requestId: String,
        isKycStatus: Boolean,
        result: Result<ObnetixAccountResponse?>
    ): Result<KYCStatusResponse> {
        val mappedResponse = convertKYCCode(
            code = response.step.code,
            response = result.getData(),
            requestId = requestId
        )

        return when {
            // This branch is checked before the isKycStatus one, so typeAction code 0 keeps
            // CRMVerifying even when the applicant is not at the KYC status.
            mappedResponse is KYCStatusResponse.CRMVerifying && response.typeAction.code == 0 -> {
                Result.Success(KYCStatusResponse.CRMVerifying())
            }
            !isKycStatus && mappedResponse is KYCStatusResponse.CRMVerifying -> {
                Result.Success(KYCStatusResponse.NotCompleted(true, RegistrationDropOffPointEnum.Undefined, requestId))
            }
            else -> Result.Success(mappedResponse)
        }
    }

    private fun convertKYCCode(
        code: Int,
        response: ObnetixAccountResponse?,
        requestId: String
    ) = when(code) {
        KYC_STATUS_DO_VIDEO_CALL_CONST -> KYCStatusResponse.DoVideoCall()
        KYC_STATUS_CRM_VERIFYING_CONST -> KYCStatusResponse.CRMVerifying(requestId)
        KYC_STATUS_ACCEPTED_CONST -> KYCStatusResponse.Accepted(response)
        KYC_STATUS_CREATE_NEW_CONST -> KYCStatusResponse.CreateNew(true)
        else -> KYCStatusResponse.CreateNew()
    }

    /**
     * Unknown drop-off codes map to Undefined rather than failing, so an unrecognized status code
     * still produces a NotCompleted result.
     */
    private fun convertDropOffPointCode(code: Int) = RegistrationDropOffPointEnum.values().firstOrNull { it.code == code }
        ?: RegistrationDropOffPointEnum.Undefined

    /**
     * Each balance is converted with toLong before summing, and missing parts count as 0. Balance
     * 100, deposito 50 and no wishlist give totalAmount 150.0, with activeAmount 100. A null
     * wallet yields an account number of "-" and the current time as acceptedDate.
     */
    private suspend fun getObnetixAccountData(wallet: WalletResponse?) = suspendTryCatch {
        Result.Success(
            data = ObnetixAccountResponse(
                totalAmount = ((wallet?.balance?.toLong() ?: 0L) +
                        (wallet?.depositoBalance?.toLong() ?: 0L) +
                        (wallet?.wishlistBalance?.toLong() ?: 0L))
                    .toDouble(),
                activeAmount = wallet?.balance?.toLong(),
                accountNumber = wallet?.accountNumber ?: "-",
                acceptedDate =  wallet?.createdAt ?: DateTime.now()
            )
        )
    }
}
