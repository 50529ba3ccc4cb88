/*
 * Groups everything the banking mutation screen logic draws on into one value: a coroutine context
 * provider, analytics and banking use cases, Gson, file and download helpers, and several mappers.
 * The three transaction mappers form a chain around BankingTrxResponseUI.Content. The first builds
 * Content from a domain response, and the other two derive the header and the detail model from
 * that Content. Separate mappers turn a Result.Error into an Event<CoreErrorResponse> and period
 * lists into their UI form.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import com.google.gson.Gson
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.usecase.AnalyticsUseCase
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.external.coroutine.CoroutineContextProvider
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingFilterUseCase
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingUseCase
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI
import com.obnetix.sdk.main.helper.DownloadFileHelper
import com.obnetix.sdk.main.helper.FileHelper

/**
 * As a data class, equality and hashCode compare all twelve properties. copy() can replace a
 * single collaborator while keeping the rest, and every property is read-only once built.
 */
data class BankingViewModelDependencies(
    val coroutine: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
    val useCase: BankingUseCase,
    val bankingFilterUseCase: BankingFilterUseCase,
    val gson: Gson,
    val bankingTrxResponseMapper: Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>,
    val bankingTrxResponseContentMapper: Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header>,
    val bankingTrxResponseDetailMapper: Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI>,
    val generalErrorResUIMapper: Mapper<Result.Error, Event<CoreErrorResponse>>,
    val downloadHelper: DownloadFileHelper,
    val mutationPeriodeResUIMapper: Mapper<List<MutationPeriodRes>, List<MutationPeriodResUI>>,
    val fileHelper: FileHelper,
)
