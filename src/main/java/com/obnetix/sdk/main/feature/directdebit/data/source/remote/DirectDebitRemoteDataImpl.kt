/*
 * Implements the direct-debit remote data contract over a network service. Every method follows
 * one path: call the service with the caller's token, pass the raw response to the mapper matched
 * to that response's DTO type, then unwrap the mapped result with getData. Inquiry and submit
 * first copy a domain request into a request DTO field by field. The injected dependencies are
 * held in read-only fields, and no other state is kept between calls, so the methods can be called
 * in any order.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.directdebit.data.repository.remote.DirectDebitRemoteData
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes
import com.obnetix.sdk.main.presentation.extension.jsonToMapAny

/**
 * Each mapper field is typed on the exact wire envelope its endpoint returns, so mapping a
 * response with the wrong mapper is a compile error.
 */
internal class DirectDebitRemoteDataImpl : DirectDebitRemoteData {
    private val internalService: BankingInternalService
    private val service: DirectDebitNetworkService
    private val walletResDTOMapper: RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>
    private val pinsStatusMapper: ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean>
    /**
     * Info and inquiry responses are mapped from their DTOs directly, with no BaseDTO envelope,
     * unlike the wallet, PIN status and submit responses.
     */
    private val infoResMapper: RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>
    private val inquiryResMapper : RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>
    private val submitResMapper: RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>
    /**
     * KYC data comes in a BaseBankingDTO envelope and uses BankingRetrofitResMapper, while
     * applicant data shares that envelope but uses the plain RetrofitResMapper.
     */
    private val kycInfoMapper: BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>
    private val applicantMapper: RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>

    /**
     * The fields are vals declared without initialisers, so this constructor must assign every one
     * of them before the instance can be used.
     */
    constructor(
        internalService: BankingInternalService,
        service: DirectDebitNetworkService,
        walletResDTOMapper: RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>,
        pinsStatusMapper: ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean>,
        infoResMapper: RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>,
        inquiryResMapper: RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>,
        submitResMapper: RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>,
        kycInfoMapper: BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>,
        applicantMapper: RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>
    ) {
        this.internalService = internalService
        this.service = service
        this.walletResDTOMapper = walletResDTOMapper
        this.pinsStatusMapper = pinsStatusMapper
        this.infoResMapper = infoResMapper
        this.inquiryResMapper = inquiryResMapper
        this.submitResMapper = submitResMapper
        this.kycInfoMapper = kycInfoMapper
        this.applicantMapper = applicantMapper
    }

    /**
     * Fetches direct-debit info for the token with no request body and returns the mapped result.
     */
    override suspend fun getDirectDebitInfo(token: String): DirectDebitInfoRes =
        service.getDirectDebitInfo(token).let {
            infoResMapper.mapResponse(it).getData()
        }

    /**
     * Copies the five inquiry fields into the request DTO, passes the encrypted account value
     * through untouched, and returns the mapped inquiry result.
     */
    override suspend fun getDirectDebitInquiry(
        token: String,
        req: DirectDebitInquiryReq
    ): DirectDebitInquiryRes =
        service.getDirectDebitInquiry(token, DirectDebitInquiryReqDTO(
            bankCode = req.bankCode,
            creditAccountNumber = req.creditAccountNumber,
            encCreditAccount = req.encCreditAccount,
            swiftCode = req.swiftCode,
            transferType = req.transferType
        )).let {
            inquiryResMapper.mapResponse(it).getData()
        }

    /**
     * The transaction id travels as a separate service argument rather than inside the body.
     * additionalInfo is held as JSON text on the domain request and is turned into a map by
     * jsonToMapAny before sending. All other fields are copied as they are.
     */
    override suspend fun getDirectDebitSubmit(
        token: String,
        transactionId: String,
        req: DirectDebitSubmitReq
    ): DirectDebitSubmitRes =
        service.getDirectDebitSubmit(token, transactionId, DirectDebitSubmitReqDTO(
            amount = req.amount,
            bankCode = req.bankCode,
            bankName = req.bankName,
            creditAccountHolderName = req.creditAccountHolderName,
            creditAccountNumber = req.creditAccountNumber,
            encCreditAccount = req.encCreditAccount,
            freeTransfer = req.freeTransfer,
            additionalInfo =  req.additionalInfo.jsonToMapAny(),
            transferType = req.transferType,
            swiftCode = req.swiftCode,
            bifastTransferRequest = req.bifastTransferRequest,
            accountStatementInfo = req.accountStatementInfo,
        )).let {
            // The submit response arrives wrapped in BaseDTO, which is why submitResMapper is
            // typed on that envelope rather than on the bare DTO.
            submitResMapper.mapResponse(it).getData()
        }

    /**
     * The PIN status is a bare Boolean inside BaseDTO and goes through ErrorResRetrofitResMapper rather
     * than RetrofitResMapper.
     */
    override suspend fun getPinStatus(token: String): Boolean =
        service.getStatus(token)
            .let { pinsStatusMapper.mapResponse(it).getData() }

    /**
     * Reads the wallet through the direct-debit service, not through internalService, and maps the
     * BaseDTO-wrapped wallet DTO.
     */
    override suspend fun getObnetixWallet(token: String): WalletResponse =
        service.getObnetixWallet(token)
            .let { walletResDTOMapper.mapResponse(it).getData() }

    /**
     * Its result depends on BankingRetrofitResMapper, so its outcome can differ from the
     * RetrofitResMapper calls for the same kind of response.
     */
    override suspend fun getCustomerKYCInfo(token: String): CustomerKYCResponse =
        service.getCustomerKYCInfo(token)
            .let { kycInfoMapper.mapResponse(it).getData() }

    /**
     * The service endpoint is named for registration data, but the method returns it as
     * ApplicantResponse through applicantMapper.
     */
    override suspend fun getApplicantData(token: String): ApplicantResponse =
        service.getApplicantRegistrationData(token).let { applicantMapper.mapResponse(it).getData() }
}
