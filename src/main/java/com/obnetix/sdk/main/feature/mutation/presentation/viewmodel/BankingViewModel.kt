/*
 * Keeps the mutation screen's state as pairs of fields: an internal MutableLiveData written by
 * code in this package, and a read-only LiveData for the UI. The date range is a pair of epoch
 * millis, start then end, and the list observes it. fetchBankingMutations takes the use case's
 * pages for a range and wraps them first in ContentPagingFlow, then in SeparatorPagingFlow with
 * this view model. The download error and downloaded-file Uri come straight from the download
 * helper rather than from fields set here.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI
import com.obnetix.sdk.main.presentation.vm.BaseVMAnalytics
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

// The mutation list's view model; its actions are in BankingViewModelActions.
class BankingViewModel(internal val dependencies: BankingViewModelDependencies) :
    BaseVMAnalytics(dependencies.coroutine, dependencies.analyticsUseCase) {

    internal val _estatementErrorHandler = MutableLiveData<Event<CoreErrorResponse>>()
    val estatementErrorHandler: LiveData<Event<CoreErrorResponse>> = _estatementErrorHandler

    internal val _getMutationPeriod = MutableLiveData<Event<List<MutationPeriodResUI>>>()
    val getMutationPeriod: LiveData<Event<List<MutationPeriodResUI>>> = _getMutationPeriod

    /**
     * Has no public LiveData. It is read only through getEstatementLink.
     */
    internal val _getEstatementPDFLink = MutableLiveData<Event<String>>()

    internal val _getEstatementLinkStatus = MutableLiveData<Event<Result.Error>>()
    val getEstatementLinkStatus: LiveData<Event<Result.Error>> = _getEstatementLinkStatus

    internal val _dateMillisRange = MutableLiveData<Pair<Long, Long>>()
    val dateMillisRange: LiveData<Pair<Long, Long>> = _dateMillisRange

    internal val _filterSet = MutableLiveData<Boolean>()
    val filterSet: LiveData<Boolean> = _filterSet

    internal val _mutationDetail = MutableLiveData<BankingTrxDetailResponseUI>()
    val mutationDetail: LiveData<BankingTrxDetailResponseUI> = _mutationDetail

    internal val _isDateReseted = MutableLiveData<Unit>()
    fun isDateReseted(): LiveData<Unit> = _isDateReseted

    /**
     * Public and mutable because BankingMutationComponent writes the empty flag directly.
     */
    val mutationEmpty = MutableLiveData<Boolean>()

    val downLoadError: LiveData<Event<Result<Unit>>> = dependencies.downloadHelper.errorResponse
    val getDowloadedPDFUri: LiveData<Event<Uri>> = dependencies.downloadHelper.urlDownloadedFile

    /**
     * Returns an empty string when no link has been set yet.
     */
    fun getEstatementLink(): String = _getEstatementPDFLink.value?.content.orEmpty()

    fun openPdf(uri: Uri) = dependencies.fileHelper.openFilePdf(uri)

    /**
     * Builds a new flow on every call, so each range gets its own paging pipeline.
     */
    fun fetchBankingMutations(dateRange: Pair<Long, Long>): Flow<PagingData<BankingTrxResponseUI>> =
        SeparatorPagingFlow(ContentPagingFlow(dependencies.useCase.getBankingMutations(dateRange), dependencies), this)

    /**
     * insertSeparators passes null as before at the top of the list and null as after at the
     * bottom. separatorBetween decides from the neighbours whether a separator row goes between
     * them.
     */
    fun separators(value: PagingData<BankingTrxResponseUI.Content>): PagingData<BankingTrxResponseUI> =
        value.insertSeparators { before, after -> separatorBetween(dependencies, before, after) }

    // position is the row of the range sheet: the last 7, 30 or 90 days up to now.
    fun setDateFilter(position: Int, now: DateTime) {
        // position must be 0, 1 or 2; any other index throws.
        val days = RANGE_DAYS[position]
        // Example: now is 10:30 on the 20th and position is 0. Seven days back is 10:30 on the
        // 13th, truncated to 00:00 on the 13th, so the range is from that midnight to 10:30 on the
        // 20th.
        setCustomDateFilter(now.minusDays(days).withTimeAtStartOfDay().millis, now.millis)
    }

    private companion object {
        val RANGE_DAYS = intArrayOf(7, 30, 90)
    }
}
