package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import okhttp3.ResponseBody
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each mapper is registered under a string qualifier together with the type its cast gives.
 * Injection sites must ask for the same name and the same type, or Koin finds no definition when
 * that dependency is resolved.
 */
val mapperModule = module {
    // One Gson instance serves the whole container. Each unqualified get() below that asks for
    // Gson receives this same object.
    single<Gson> {
        Gson()
    }

    // A factory builds a new mapper on every resolution, so no state is shared between callers.
    // Renaming a qualifier breaks every lookup that still uses the old string.
    factory(named("RegisterReqDTOMapper")) {
        // The cast makes Koin register the mapper under its interface type instead of its concrete
        // class. Callers can then ask for the interface by name. Without it, a lookup by the
        // interface type would not match this definition.
        RegisterReqDTOMapper(get()) as Mapper<RegisterReqDTOMapper.RegisterReqDomainEntity, RegisterReqDTO>
    }


    factory(named("RegisterResMapper")) {
        RegisterResMapper() as RetrofitResMapper<BaseDTO<RegisterResData, Any>, BaseResult>
    }


    factory(named("AskOtpResMapper")) {
        AskOtpResMapper() as RetrofitResMapper<AskOtpResDTO, AskOtpResEntity>
    }


    // StringResMapper and BankingResStringDTOMapper are both cast to RetrofitResMapper<String,
    // String?>. Only their qualifiers tell them apart, so an injection site that drops the name
    // cannot pick one.
    factory(named("StringResMapper")) {
        StringResMapper() as RetrofitResMapper<String, String?>
    }


    factory(named("UnitResMapper")) {
        UnitResMapper() as RetrofitResMapper<Unit, Pair<String, String>>
    }

    factory(named("ApplicantResMapper")) {
        ApplicantResMapper() as BankingRetrofitResMapper<ApplicantResDTO, SIMELOAN_CIF>
    }

    factory(named("ApplicantResponseDTOMapper")) {
        ApplicantResponseDTOMapper(get()) as RetrofitResMapper<ApplicantResponseDTO, SIMELOAN_CIF>
    }


    factory(named("CredentialResMapper")) {
        CredentialResMapper() as KeycloakRetrofitResMapper<CredentialData, BasicCredentialEntity>
    }


    factory(named("KeycloakUnitResMapper")) {
        KeycloakUnitResMapper() as KeycloakRetrofitResMapper<Unit, Pair<String, String>>
    }

    factory(named("DataMapMapper")) {
        DataMapMapper() as Mapper<MutableMap<String, Any>?, String?>
    }


    factory(named("JwtEmailMapper")) {
        JwtEmailMapper() as Mapper<String, String?>
    }

    factory(named("JwtPhoneMapper")) {
        JwtPhoneMapper() as Mapper<String, String?>
    }

    factory(named("JwtIsEmailVerifiedMapper")) {
        JwtIsEmailVerifiedMapper() as Mapper<String, Boolean>
    }


    factory(named("RegisterReqMapper")) {
        RegisterReqMapper() as Mapper<RegisterReqEntity, RegisterReqDTO>
    }

    // GeneralErrorResUIMapper, PinErrorResUIMapper and BankingPinErrorResUIMapper all share the
    // type Mapper<Pair<String?, String>, String>. Because generic arguments are erased at runtime,
    // the type cannot separate these three, and only the qualifier does.
    factory(named("GeneralErrorResUIMapper")) {
        GeneralErrorResUIMapper() as Mapper<Pair<String?, String>, String>
    }


    factory(named("BankingTrxResponseMapper")) {
        BankingTrxResponseMapper() as Mapper<BankingTrxResponseTransactionHistory, BaseBankingResponse<List<BankingTrxResponseContent>>>
    }

    factory(named("BankingTrxResponseContentMapper")) {
        BankingTrxResponseContentMapper() as Mapper<BankingTrxResponseTransactionHistoryContent, BankingTrxResponseContent>
    }

    factory(named("BankingTrxResponseDetailMapper")) {
        // The argument is resolved from this container by type alone, with no qualifier. Exactly
        // one unqualified definition of the required type must therefore exist when this factory
        // runs.
        BankingTrxResponseDetailMapper(get()) as Mapper<BankingTrxResponseTransactionHistoryDetail, BankingTrxResponseDetail>
    }

    factory(named("MutationPeriodResUIMapper")) {
        MutationPeriodResUIMapper() as Mapper<BankingTrxResponseMutationPeriodData, BankingEstatementMutationPeriodResContent>
    }


    factory(named("EstatementPdfLinkReqMapper")) {
        EstatementPdfLinkReqMapper() as Mapper<EstatementPdfLinkReq, RetroEstatementPdfReq>
    }


    factory(named("BankingTrxApiResponseDTOMapper")) {
        BankingTrxApiResponseDTOMapper(get()) as RetrofitResMapper<BaseBankingResponseDTO2<BankingTrxResponseTransactionHistoryContentDTO>, com.obnetix.sdk.main.domain.result.BankingTrxResponseTransactionHistoryContent>
    }

    factory(named("MutationPeriodDTOMapper")) {
        MutationPeriodDTOMapper() as RetrofitResMapper<BaseBankingResponseDTO<BankingTrxResponseMutationPeriodDataDTO>, BankingTrxResponseMutationPeriodData>
    }

    factory(named("StringPdfDTOMapper")) {
        StringPdfDTOMapper() as RetrofitResMapper<String, String>
    }



    factory(named("PasswordResMapper")) {
        PasswordResMapper() as RetrofitResMapper2<ResponseBody, Unit>
    }


    // This is a single rather than a factory. Every injection of this qualifier shares one
    // instance for the container's lifetime, so any state it keeps is seen by all callers.
    single(named("UserPiiResMapper")) {
        UserPiiResMapper() as AmarRetrofitResMapper<UserPiiResponse, User>
    }


    factory(named("PinResponseMapper")) {
        PinResponseMapper() as RetrofitResMapper2<ResponseBody, String?>
    }

    factory(named("SetPinReqDTOMapper")) {
        SetPinReqDTOMapper() as Mapper<Pair<String, String>, SetPinRequestBody>
    }

    factory(named("UpdatePinReqDTOMapper")) {
        UpdatePinReqDTOMapper() as Mapper<Triple<String, String, String>, UpdatePinRequestBody>
    }


    factory(named("VerifyPinReqDTOMapper")) {
        VerifyPinReqDTOMapper() as Mapper<Pair<String, String>, VerifyPinReqDTO>
    }


    factory(named("VerifyPinResMapper")) {
        VerifyPinResMapper() as RetrofitResMapper2<VerifyPinResDTO, VerifyPinResEntity>
    }


    factory(named("CredentialRequestMapper")) {
        CredentialRequestMapper() as Mapper<Unit, ClientCredentialRequestDTO>
    }

    factory(named("ClientCredentialRequestDTOMapper")) {
        ClientCredentialRequestDTOMapper() as Mapper<ClientCredentialRequestDTO, ClientCredentialRequestBody>
    }

    factory(named("ClientCredentialResponseMapper")) {
        ClientCredentialResponseMapper() as KeycloakRetrofitResMapper<Unit, ClientCredentialResponse>
    }


    factory(named("BlockPinResMapper")) {
        BlockPinResMapper() as RetrofitResMapper2<Map<String, Any?>, BlockPinResponse>
    }


    factory(named("PinStatusMapper")) {
        PinStatusMapper() as RetrofitResMapper2<ResponseBody?, Boolean?>
    }


    factory(named("VerifyPinResUIMapper")) {
        VerifyPinResUIMapper() as Mapper<VerifyPinResDTO, AmarResponse>
    }

    factory(named("PinErrorResUIMapper")) {
        PinErrorResUIMapper() as Mapper<Pair<String?, String>, String>
    }


    factory(named("KycInfoMapper")) {
        KycInfoMapper() as BankingRetrofitResMapper<KycInfo, KycInfoBody>
    }


    factory(named("WalletResponseDTOMapper")) {
        WalletResponseDTOMapper(get()) as RetrofitResMapper<WalletResponseDTO, ListWallet>
    }


    factory(named("DirectDebitSubmitResMapper")) {
        DirectDebitSubmitResMapper() as RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO, DirectDebitGeneralErrorData>, SubmitVerifyDirectDebitResEntity>
    }


    factory(named("DirectDebitInfoResMapper")) {
        DirectDebitInfoResMapper() as RetrofitResMapper<BaseDTO<DirectDebitInfoResDTO, DirectDebitGeneralErrorData>, DirectDebitInfoResEntity>
    }


    factory(named("DirectDebitInquiryResMapper")) {
        DirectDebitInquiryResMapper() as RetrofitResMapper<BaseDTO<DirectDebitInquiryResDTO, DirectDebitGeneralErrorData>, DirectDebitInquiryResponse>
    }


    factory(named("LoginReqDTOMapper")) {
        LoginReqDTOMapper(get()) as Mapper<LoginReqEntity, LoginReqDTO>
    }

    factory(named("LoginResDTOMapper")) {
        LoginResDTOMapper() as RetrofitResMapper<LoginResDTO, LoginResEntity>
    }

    factory(named("DeviceFreeResDTOMapper")) {
        DeviceFreeResDTOMapper() as RetrofitResMapper<Any, LoginResEntity>
    }

    factory(named("LoginReqMapper")) {
        LoginReqMapper() as Mapper<BaseDTO<LoginResData, LoginDeviceRemainingData>, LoginResEntity>
    }


    factory(named("BankingPinResMapper")) {
        BankingPinResMapper() as Mapper<BankingPinResDTO, BankingPinResEntity>
    }

    factory(named("BankingPinResUIMapper")) {
        BankingPinResUIMapper() as Mapper<BankingPinResEntity, BankingPinResUI>
    }

    factory(named("BankingPinErrorResUIMapper")) {
        BankingPinErrorResUIMapper() as Mapper<Pair<String?, String>, String>
    }


    factory(named("TransactionPinReqDTOMapper")) {
        TransactionPinReqDTOMapper() as Mapper<Pair<TransactionPinBasicType, String>, TransactionPinReqDTO>
    }

    factory(named("TransactionPinResDTOMapper")) {
        TransactionPinResDTOMapper() as TransactionPinRetrofitResMapper<TransactionPinResDTO, TransactionPinResEntity>
    }


    factory(named("BlockPinResponseUIMapper")) {
        BlockPinResponseUIMapper() as Mapper<ResponseBody, BlockPinResponseUI>
    }


    factory(named("VerifyPinDirectDebitReqMapper")) {
        VerifyPinDirectDebitReqMapper() as Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>
    }


    factory(named("VerifyPinDirectDebitResUIMapper")) {
        VerifyPinDirectDebitResUIMapper() as Mapper<VerifyPinDirectDebitResEntity, VerifyPinDirectDebitResUI>
    }


    // This has the same registered type as StringResMapper. Keep the two qualifier strings
    // distinct so that each caller gets the intended implementation.
    factory(named("BankingResStringDTOMapper")) {
        BankingResStringDTOMapper() as RetrofitResMapper<String, String?>
    }


    factory(named("EmuDeviceDataReqDTOMapper")) {
        EmuDeviceDataReqDTOMapper() as Mapper<Unit, AnalyticDeviceData>
    }


    factory(named("UserConsentContentResDTOMapper")) {
        UserConsentContentResDTOMapper() as RetrofitResMapper<List<UserConsentAgreementDTO>, List<UserConsentContent>>
    }


    factory(named("UserConsentAcceptedResDTOMapper")) {
        UserConsentAcceptedResDTOMapper() as RetrofitResMapper<UserConsentAcceptedResDTO, List<Boolean>>
    }


    // This qualifier is upper snake case, unlike the others, which match their class names.
    // Callers must use this exact string.
    factory(named("CHANGE_EMAIL_RES_DTO_MAPPER")) {
        ChangeEmailResDTOMapper() as RetrofitResMapper<BaseRetrofitRes<ChangeEmailKeycloak, Boolean>, Boolean?>
    }
}
