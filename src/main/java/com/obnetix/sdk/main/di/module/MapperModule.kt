/*
 * Registers the SDK's converters between network DTOs, domain models and UI models in one Koin
 * module, each under a string qualifier and typed as one of the mapper interfaces. Only the shared
 * Gson and UserPiiResMapper are singletons; every other definition is a factory, so each injection
 * builds a fresh mapper. In this module, every definition cast to a RetrofitResMapper family takes
 * one constructor argument from get(), while every plain Mapper takes no argument or the Android
 * context. Consumers must ask for the interface type shown in the cast together with the exact
 * qualifier string, because many definitions share one erased interface and differ only by name.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.ErrorResRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import okhttp3.ResponseBody
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseDetailMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.data.source.remote.mapper.RegisterReqDTOMapper
import android.os.Bundle
import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.ApplicantResDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.BaseBankingResStringDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.CredentialResMapper
import com.obnetix.sdk.main.data.source.api.mapper.EmulatorDeviceDataReqDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakUnitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.StringResMapper
import com.obnetix.sdk.main.data.source.api.mapper.UnitResMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtEmailMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtIsEmailVerifiedMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtPhoneMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO
import com.obnetix.sdk.main.data.source.remote.api.mapper.ClientCredentialRequestDTOMapper
import com.obnetix.sdk.main.data.source.remote.mapper.BlockPinResMapper
import com.obnetix.sdk.main.data.source.remote.mapper.ClientCredentialResponseMapper
import com.obnetix.sdk.main.data.source.remote.mapper.DataMapMapper
import com.obnetix.sdk.main.data.source.remote.mapper.PinStatusMapper
import com.obnetix.sdk.main.data.source.remote.mapper.UserPiiResMapper
import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.BlockPinResponse
import com.obnetix.sdk.main.domain.dto.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.dto.CredentialRes
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.mapper.CredentialRequestMapper
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.ApplicantResponseDTOMapper
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.CustomerKYCResponseDTOMapper
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.mapper.WalletResDTOMapper
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.bankingwidget.domain.mapper.BankingPinResMapper
import com.obnetix.sdk.main.feature.bankingwidget.presentation.dto.BankingPinResUI
import com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper.BankingPinErrorResUIMapper
import com.obnetix.sdk.main.feature.bankingwidget.presentation.mapper.BankingPinResUIMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitInfoResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitInquiryResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.DirectDebitSubmitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.TransactionPinReqDTOMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.mapper.TransactionPinResDTOMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.request.VerifyPinDirectDebitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.response.VerifyPinDirectDebitResDTO
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInfoRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitInquiryRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.DirectDebitSubmitRes
import com.obnetix.sdk.main.feature.directdebit.domain.model.request.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.feature.directdebit.domain.model.response.VerifyPinDirectDebitRes
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.BlockPinResponseUIMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitReqMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.mapper.VerifyPinDirectDebitResUIMapper
import com.obnetix.sdk.main.feature.directdebit.presentation.model.BlockPinResponseUI
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitReqUI
import com.obnetix.sdk.main.feature.directdebit.presentation.model.VerifyPinDirectDebitResUI
import com.obnetix.sdk.main.feature.login.data.source.mapper.ContentUserConsentResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.DeviceFreeResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginReqDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.UserConsentAcceptedResDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import com.obnetix.sdk.main.feature.login.domain.model.response.UserConsentContentRes
import com.obnetix.sdk.main.feature.login.presentation.mapper.LoginReqMapper
import com.obnetix.sdk.main.feature.login.presentation.model.LoginReqUI
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.BankingApiResponseDTOMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.EstatementPDFLinkDTOMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.MutationPeriodDTOMapper
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.domain.mapper.EstatementPdfLinkReqMapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseContentMapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseMapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.MutationPeriodResUIMapper
import com.obnetix.sdk.main.feature.otp.data.source.mapper.AskOtpResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.PasswordResMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.PinResponseMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.SetPinReqDTOMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.UpdatePinReqDTOMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyPinReqDTOMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyPinResMapper
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.presentation.dto.VerifyPinResponseUI
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.PinErrorResUIMapper
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.VerifyPinResUIMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.mapper.RegisterResMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.domain.model.RegisterRes
import com.obnetix.sdk.main.feature.register.presentation.mapper.RegisterReqMapper
import com.obnetix.sdk.main.feature.register.presentation.model.RegisterReqUI
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.mapper.ChangeEmailResDTOMapper
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel
import com.obnetix.sdk.main.presentation.mapper.GeneralErrorResUIMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin indexes each definition by its raw class plus qualifier, so the cast at the end of each
 * lambda sets the lookup type. Generic arguments are erased at runtime, so the cast checks only
 * the raw interface and the type arguments hold only at compile time.
 */
val mapperModule = module {
    // This is the one definition here without a qualifier, so it is what an unqualified get() in
    // this module can resolve to. Being a single, one instance is reused by every injection.
    single<Gson> {
        Gson()
    }

    // This is the second step of the register request path: RegisterReqMapper turns RegisterReqUI
    // into RegisterReq, and this mapper turns that RegisterReq into the RegisterReqDTO.
    factory(named("RegisterReqDTOMapper")) {
        RegisterReqDTOMapper() as Mapper<RegisterReq, RegisterReqDTO>
    }


    // get() resolves the constructor's single argument by its declared type from the Koin graph.
    // The same pattern repeats for every response mapper below.
    factory(named("RegisterResMapper")) {
        RegisterResMapper(get()) as RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>
    }


    factory(named("AskOtpResMapper")) {
        AskOtpResMapper(get()) as RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes>
    }


    // This unwraps a BaseDTO<String> into a String. BankingResStringDTOMapper near the end does
    // the same for BaseBankingDTO<String>, so callers pick one by the envelope type they hold.
    factory(named("StringResMapper")) {
        StringResMapper(get()) as RetrofitResMapper<BaseDTO<String>, String>
    }


    // The star projection registers this under RetrofitResMapper with no concrete type arguments,
    // so whoever injects it chooses the input and output types themselves.
    factory(named("UnitResMapper")) {
        UnitResMapper(get()) as RetrofitResMapper<*, *>
    }

    // Both Applicant definitions take a BaseBankingDTO, yet this one is looked up as
    // BankingRetrofitResMapper and the next as RetrofitResMapper. The qualifier also differs from
    // the class name, so consumers must use "ApplicantResMapper", not the class name.
    factory(named("ApplicantResMapper")) {
        ApplicantResDTOMapper(get()) as BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>
    }

    factory(named("ApplicantResponseDTOMapper")) {
        ApplicantResponseDTOMapper(get()) as RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>
    }


    // This maps a bare CredentialResDTO, with no BaseDTO envelope, as do the other Keycloak-typed
    // mappers here.
    factory(named("CredentialResMapper")) {
        CredentialResMapper(get()) as KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes>
    }


    factory(named("KeycloakUnitResMapper")) {
        KeycloakUnitResMapper(get()) as KeycloakRetrofitResMapper<*, *>
    }

    // The out projection lets maps whose values are any subtype of Any be passed in to produce a
    // Bundle.
    factory(named("DataMapMapper")) {
        DataMapMapper() as Mapper<Map<String, out Any>, Bundle>
    }


    // JwtEmailMapper and JwtPhoneMapper share the exact type Mapper<JWT, String>, so only the
    // qualifier tells them apart.
    factory(named("JwtEmailMapper")) {
        JwtEmailMapper() as Mapper<JWT, String>
    }

    factory(named("JwtPhoneMapper")) {
        JwtPhoneMapper() as Mapper<JWT, String>
    }

    factory(named("JwtIsEmailVerifiedMapper")) {
        JwtIsEmailVerifiedMapper() as Mapper<JWT, Boolean>
    }


    factory(named("RegisterReqMapper")) {
        RegisterReqMapper() as Mapper<RegisterReqUI, RegisterReq>
    }

    // androidContext() needs the Koin application to have been started with an Android context;
    // otherwise resolving this factory throws. GeneralErrorResUIMapper, PinErrorResUIMapper and
    // BankingPinErrorResUIMapper share one type and are told apart only by qualifier.
    factory(named("GeneralErrorResUIMapper")) {
        GeneralErrorResUIMapper(androidContext()) as Mapper<Result.Error, Event<out CoreErrorResponse>>
    }


    // This starts the transaction list chain: the Content built here is the input both for
    // BankingTrxResponseContentMapper, which yields a Header, and for
    // BankingTrxResponseDetailMapper, which yields the detail UI model.
    factory(named("BankingTrxResponseMapper")) {
        BankingTrxResponseMapper() as Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>
    }

    factory(named("BankingTrxResponseContentMapper")) {
        BankingTrxResponseContentMapper() as Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header>
    }

    factory(named("BankingTrxResponseDetailMapper")) {
        BankingTrxResponseDetailMapper() as Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI>
    }

    // This takes the list produced by MutationPeriodDTOMapper. List is covariant in Kotlin, so
    // that mapper's List<out MutationPeriodRes> output fits this input directly.
    factory(named("MutationPeriodResUIMapper")) {
        MutationPeriodResUIMapper() as Mapper<List<MutationPeriodRes>, List<MutationPeriodResUI>>
    }


    // This builds the request DTO for the e-statement PDF link from a single String. The reply is
    // turned back into a String by the "StringPdfDTOMapper" definition below.
    factory(named("EstatementPdfLinkReqMapper")) {
        EstatementPdfLinkReqMapper() as Mapper<String, EstatementPDFLinkReqDTO>
    }


    // The qualifier "BankingTrxApiResponseDTOMapper" differs from the class
    // BankingApiResponseDTOMapper, and consumers resolve it by the qualifier.
    factory(named("BankingTrxApiResponseDTOMapper")) {
        BankingApiResponseDTOMapper(get()) as RetrofitResMapper<BaseDTO<BankingTrxPagingResponseDTO>, BankingTrxPagingResponse>
    }

    factory(named("MutationPeriodDTOMapper")) {
        MutationPeriodDTOMapper(get()) as RetrofitResMapper<BaseDTO<MutationPeriodResDTO>, List<out MutationPeriodRes>>
    }

    factory(named("StringPdfDTOMapper")) {
        EstatementPDFLinkDTOMapper(get()) as RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String>
    }



    // This converts a PasswordResponseDTO into a Boolean. Definitions typed as
    // ErrorResRetrofitResMapper must be requested under that interface, not RetrofitResMapper,
    // even when the qualifier matches.
    factory(named("PasswordResMapper")) {
        PasswordResMapper(get()) as ErrorResRetrofitResMapper<PasswordResponseDTO, Boolean>
    }


    // Unlike its neighbours, this is a single, so one UserPiiResMapper instance, and any state it
    // holds, is shared by every consumer for the container's lifetime.
    single(named("UserPiiResMapper")) {
        UserPiiResMapper(get()) as AmarRetrofitResMapper<UserPiiResDTO, UserPiiRes>
    }


    // PinResponseMapper, SetPinReqDTOMapper and UpdatePinReqDTOMapper are all star-projected, so
    // injecting code states their concrete types and must match what the classes actually accept.
    factory(named("PinResponseMapper")) {
        PinResponseMapper(get()) as ErrorResRetrofitResMapper<*, *>
    }

    factory(named("SetPinReqDTOMapper")) {
        SetPinReqDTOMapper() as Mapper<*, *>
    }

    factory(named("UpdatePinReqDTOMapper")) {
        UpdatePinReqDTOMapper() as Mapper<*, *>
    }


    // This turns a PIN String into a VerifyPinRequestDTO. VerifyPinResMapper maps the reply to
    // VerifyPinResponse, and VerifyPinResUIMapper then maps that to VerifyPinResponseUI.
    factory(named("VerifyPinReqDTOMapper")) {
        VerifyPinReqDTOMapper() as Mapper<String, VerifyPinRequestDTO>
    }


    factory(named("VerifyPinResMapper")) {
        VerifyPinResMapper(get()) as ErrorResRetrofitResMapper<VerifyPinResponseDTO, VerifyPinResponse>
    }


    // The credential types form a loop: ClientCredentialResponseMapper turns a TokenResponseDTO
    // into a ClientCredentialResponse, this maps that response to a ClientCredentialRequest, and
    // ClientCredentialRequestDTOMapper flattens the request into a String map.
    factory(named("CredentialRequestMapper")) {
        CredentialRequestMapper() as Mapper<ClientCredentialResponse, ClientCredentialRequest>
    }

    factory(named("ClientCredentialRequestDTOMapper")) {
        ClientCredentialRequestDTOMapper() as Mapper<ClientCredentialRequest, Map<String, out String>>
    }

    factory(named("ClientCredentialResponseMapper")) {
        ClientCredentialResponseMapper(get()) as KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse>
    }


    // BlockPinResponse from this mapper feeds two places: BankingPinResMapper pairs it with a
    // Boolean, and BlockPinResponseUIMapper converts it for the direct debit screens.
    factory(named("BlockPinResMapper")) {
        BlockPinResMapper(get()) as ErrorResRetrofitResMapper<BlockPinResponseDTO, BlockPinResponse>
    }


    factory(named("PinStatusMapper")) {
        PinStatusMapper(get()) as ErrorResRetrofitResMapper<BaseDTO<Boolean>, Boolean>
    }


    factory(named("VerifyPinResUIMapper")) {
        VerifyPinResUIMapper() as Mapper<VerifyPinResponse, VerifyPinResponseUI>
    }

    factory(named("PinErrorResUIMapper")) {
        PinErrorResUIMapper(androidContext()) as Mapper<Result.Error, Event<out CoreErrorResponse>>
    }


    // The qualifier "KycInfoMapper" differs from the class CustomerKYCResponseDTOMapper, and
    // consumers resolve it by the qualifier.
    factory(named("KycInfoMapper")) {
        CustomerKYCResponseDTOMapper(get()) as BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>
    }


    factory(named("WalletResponseDTOMapper")) {
        WalletResDTOMapper(get()) as RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>
    }


    factory(named("DirectDebitSubmitResMapper")) {
        DirectDebitSubmitResMapper(get()) as RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>
    }


    // Unlike DirectDebitSubmitResMapper, this and the inquiry mapper take their DTOs without a
    // BaseDTO envelope.
    factory(named("DirectDebitInfoResMapper")) {
        DirectDebitInfoResMapper(get()) as RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>
    }


    factory(named("DirectDebitInquiryResMapper")) {
        DirectDebitInquiryResMapper(get()) as RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>
    }


    // This is the login request path: LoginReqMapper turns LoginReqUI into LoginReq, and this
    // mapper turns LoginReq into LoginReqDTO. LoginResDTOMapper handles the reply.
    factory(named("LoginReqDTOMapper")) {
        LoginReqDTOMapper() as Mapper<LoginReq, LoginReqDTO>
    }

    factory(named("LoginResDTOMapper")) {
        LoginResDTOMapper(get()) as RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes>
    }

    factory(named("DeviceFreeResDTOMapper")) {
        DeviceFreeResDTOMapper(get()) as RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>
    }

    factory(named("LoginReqMapper")) {
        LoginReqMapper() as Mapper<LoginReqUI, LoginReq>
    }


    // This consumes a Pair of a Boolean and a BlockPinResponse. Its BankingPinRes output is then
    // paired with a String as the input of BankingPinResUIMapper below.
    factory(named("BankingPinResMapper")) {
        BankingPinResMapper() as Mapper<Pair<out Boolean, out BlockPinResponse>, BankingPinRes>
    }

    factory(named("BankingPinResUIMapper")) {
        BankingPinResUIMapper() as Mapper<Pair<String, BankingPinRes>, Event<BankingPinResUI>>
    }

    factory(named("BankingPinErrorResUIMapper")) {
        BankingPinErrorResUIMapper(androidContext()) as Mapper<Result.Error, Event<out CoreErrorResponse>>
    }


    // This is the direct debit PIN path: VerifyPinDirectDebitReqMapper turns the UI model into
    // VerifyPinDirectDebitReq, this mapper turns that into the DTO, and TransactionPinResDTOMapper
    // maps the reply. VerifyPinDirectDebitResUIMapper then converts the reply into its UI model.
    factory(named("TransactionPinReqDTOMapper")) {
        TransactionPinReqDTOMapper() as Mapper<VerifyPinDirectDebitReq, VerifyPinDirectDebitReqDTO>
    }

    // This is the only definition registered as TransactionPinRetrofitResMapper, so it must be
    // requested under that interface.
    factory(named("TransactionPinResDTOMapper")) {
        TransactionPinResDTOMapper(get()) as TransactionPinRetrofitResMapper<VerifyPinDirectDebitResDTO, VerifyPinDirectDebitRes>
    }


    factory(named("BlockPinResponseUIMapper")) {
        BlockPinResponseUIMapper() as Mapper<BlockPinResponse, BlockPinResponseUI>
    }


    factory(named("VerifyPinDirectDebitReqMapper")) {
        VerifyPinDirectDebitReqMapper() as Mapper<VerifyPinDirectDebitReqUI, VerifyPinDirectDebitReq>
    }


    factory(named("VerifyPinDirectDebitResUIMapper")) {
        VerifyPinDirectDebitResUIMapper() as Mapper<VerifyPinDirectDebitRes, VerifyPinDirectDebitResUI>
    }


    factory(named("BankingResStringDTOMapper")) {
        BaseBankingResStringDTOMapper(get()) as RetrofitResMapper<BaseBankingDTO<String>, String>
    }


    // This builds an EmulatorDeviceReqDTO from a single Boolean.
    factory(named("EmuDeviceDataReqDTOMapper")) {
        EmulatorDeviceDataReqDTOMapper() as Mapper<Boolean, EmulatorDeviceReqDTO>
    }


    // Both user consent mappers take BaseBankingDTO input but are registered as plain
    // RetrofitResMapper, which is the type consumers must request.
    factory(named("UserConsentContentResDTOMapper")) {
        ContentUserConsentResDTOMapper(get()) as RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, UserConsentContentRes>
    }


    factory(named("UserConsentAcceptedResDTOMapper")) {
        UserConsentAcceptedResDTOMapper(get()) as RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>
    }


    // This qualifier is written in upper snake case, unlike every other name here, and lookups
    // must match it exactly.
    factory(named("CHANGE_EMAIL_RES_DTO_MAPPER")) {
        ChangeEmailResDTOMapper(get()) as RetrofitResMapper<ChangeEmailResponse, ChangeEmailModel>
    }
}
