/*
 * Registers the SDK's converters with Koin so that consumers resolve them by their Mapper or
 * RetrofitResMapper interface type instead of by concrete class. One Gson is kept as a shared
 * single, and the two mappers that take a Gson argument get it from the container through write.
 * Every other entry is a factory, so each lookup builds a new mapper instance. Two entries share
 * the same declared Mapper signature, and they are told apart only by string qualifiers.
 */
package com.obnetix.sdk.main.di.module

import android.os.Bundle
import com.google.gson.Gson
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakUnitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtEmailMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtIsEmailVerifiedMapper
import com.obnetix.sdk.main.data.source.local.mapper.JwtPhoneMapper
import com.obnetix.sdk.main.data.source.remote.mapper.DataMapMapper
import com.obnetix.sdk.main.data.source.remote.mapper.RegisterReqDTOMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxPagingResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.mapper.BankingApiResponseDTOMapper
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.domain.mapper.EstatementPdfLinkReqMapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseContentMapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseDetailMapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseMapper
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.MutationPeriodResUIMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.feature.register.domain.model.RegisterReq
import com.obnetix.sdk.main.feature.register.presentation.mapper.RegisterReqMapper
import com.obnetix.sdk.main.feature.register.presentation.model.RegisterReqUI
import com.obnetix.sdk.main.presentation.mapper.GeneralErrorResUIMapper
import o.invoke_d_4ec7I
import o.isConfirmingDeviceCredential
import o.read
import o.superDispatchKeyEvent
import org.koin.core.qualifier.named

// Gson and mapper definitions for dependency injection
val mapperModule = read {
    // A single means every resolution in this module gets the same Gson instance, so a Gson
    // configured here would be seen by both mappers that ask for one.
    single { Gson() }
    factory<Mapper<RegisterReq, RegisterReqDTO>> { RegisterReqDTOMapper() }
    // The Gson is not built inline; write is called with Gson::class, and the shared Gson single
    // above is the only Gson definition in this block.
    factory<KeycloakRetrofitResMapper<invoke_d_4ec7I, invoke_d_4ec7I>> { KeycloakUnitResMapper(write<Gson>(null, Gson::class, null)) }
    factory<Mapper<Map<String, Any>, Bundle>> { DataMapMapper() }
    // This entry and the next declare the identical type Mapper<isConfirmingDeviceCredential,
    // String>, so the named qualifier is what keeps them apart. A consumer must ask with the exact
    // string, such as "JwtPhoneMapper", to get the phone variant rather than the email one.
    factory<Mapper<isConfirmingDeviceCredential, String>>(named("JwtEmailMapper")) { JwtEmailMapper() }
    factory<Mapper<isConfirmingDeviceCredential, String>>(named("JwtPhoneMapper")) { JwtPhoneMapper() }
    factory<Mapper<isConfirmingDeviceCredential, Boolean>> { JwtIsEmailVerifiedMapper() }
    factory<Mapper<RegisterReqUI, RegisterReq>> { RegisterReqMapper() }
    // The argument comes from superDispatchKeyEvent.read given this, which inside a Koin factory
    // lambda is the resolving Scope.
    factory<Mapper<Result.Error, Event<CoreErrorResponse>>> { GeneralErrorResUIMapper(superDispatchKeyEvent.read(this)) }
    // BankingTrxResponseMapper produces the Content type that the next two mappers accept as
    // input, turning it into a Header or a detail view.
    factory<Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>> { BankingTrxResponseMapper() }
    factory<Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header>> { BankingTrxResponseContentMapper() }
    factory<Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI>> { BankingTrxResponseDetailMapper() }
    factory<Mapper<List<MutationPeriodRes>, List<MutationPeriodResUI>>> { MutationPeriodResUIMapper() }
    factory<Mapper<String, EstatementPDFLinkReqDTO>> { EstatementPdfLinkReqMapper() }
    // Like the Keycloak mapper above, this one receives the shared Gson through write with
    // Gson::class.
    factory<RetrofitResMapper<BaseDTO<BankingTrxPagingResponseDTO>, BankingTrxPagingResponse>> { BankingApiResponseDTOMapper(write<Gson>(null, Gson::class, null)) }
}
