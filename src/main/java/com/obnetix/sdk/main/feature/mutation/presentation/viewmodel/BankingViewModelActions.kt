/*
 * Extension functions that start the banking screen's loads and actions on viewModelScope and
 * write their results into the view model's backing state holders. Most actions follow one path: a
 * use-case call, then onSuccess to a publish function, then onError to a report function. Errors
 * take three routes. General errors are mapped into _errorHandler, download errors into
 * _estatementErrorHandler, and PDF-link errors go raw into _getEstatementLinkStatus. One-shot
 * values are wrapped in Event. separatorBetween is a plain function that decides where date
 * headers go in the paged transaction list.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.onError
import com.obnetix.sdk.main.domain.entity.onSuccess
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.MutationPeriodRes
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.launch

/**
 * Only a Result.Error changes state, so a success leaves any earlier estatement error in place.
 */
internal fun BankingViewModel.downloadErrorUI(error: Result<Unit>) {
    if (error is Result.Error) {
        _estatementErrorHandler.value = dependencies.generalErrorResUIMapper.map(error)
    }
}

internal fun BankingViewModel.downloadEstatementPdf(url: String) {
    val fileName = Uri.parse(url).lastPathSegment.toString()
    dependencies.downloadHelper.saveToPublicDirectory(true)
    dependencies.downloadHelper.downloadFile(url, fileName)
}

/**
 * Reads the dependencies argument, not the view model's own property, and passes it on to both
 * result handlers.
 */
internal fun BankingViewModel.getEstatementMutationPeriod(
    dependencies: BankingViewModelDependencies
) {
    viewModelScope.launch {
        dependencies.useCase.getEstatementMutationPeriod()
            .onSuccess { publishMutationPeriod(dependencies, it) }
            .onError { reportMutationPeriodError(dependencies, it) }
    }
}

/**
 * Stateless per-item mapping with no view-model access, so it can be called from any paging
 * transform.
 */
internal fun mapToContent(
    dependencies: BankingViewModelDependencies,
    it: BankingTrxResponse
) = dependencies.bankingTrxResponseMapper.map(it)

internal fun BankingViewModel.publishMutationPeriod(
    dependencies: BankingViewModelDependencies,
    mutationPeriod: List<MutationPeriodRes>
) {
    // The Event wrapper lets observers treat each period list as a one-shot delivery.
    _getMutationPeriod.value = Event(dependencies.mutationPeriodeResUIMapper.map(mutationPeriod))
}

internal fun BankingViewModel.reportMutationPeriodError(
    dependencies: BankingViewModelDependencies,
    error: Result.Error
) {
    // Shares _errorHandler with reset-date errors, so either can overwrite the other.
    _errorHandler.value = dependencies.generalErrorResUIMapper.map(error)
}

internal fun BankingViewModel.getEstatementPDFLink(period: String) {
    viewModelScope.launch {
        dependencies.useCase.getEstatementPdfLink(period)
            .onSuccess { publishPdfLink(it) }
            .onError { reportPdfLinkError(it) }
    }
}

internal fun BankingViewModel.publishPdfLink(data: String) {
    _getEstatementPDFLink.value = Event(data)
}

internal fun BankingViewModel.reportPdfLinkError(error: Result.Error) {
    // Unlike the other error paths, the Result.Error is published as-is, without
    // generalErrorResUIMapper.
    _getEstatementLinkStatus.value = Event(error)
}

internal fun BankingViewModel.getFilterDateMillisRange() {
    viewModelScope.launch {
        val result = dependencies.bankingFilterUseCase.getDateRange()
        // On error nothing is written, and the previous range stays visible.
        if (result is Result.Success) {
            _dateMillisRange.value = result.data
        }
    }
}

internal fun BankingViewModel.getFilterStatus() {
    viewModelScope.launch {
        val result = dependencies.bankingFilterUseCase.filterSet()
        if (result is Result.Success) {
            _filterSet.value = result.data
        } else if (result is Result.Error) {
            // An error reads as "no filter set"; any other result type leaves the value unchanged.
            _filterSet.value = false
        }
    }
}

internal fun BankingViewModel.getMutationDetail(
    dependencies: BankingViewModelDependencies,
    mutationDetail: BankingTrxResponseUI.Content
) {
    // The cast throws ClassCastException if the mapper returns anything other than
    // BankingTrxDetailResponseUI.
    val mutationdetail =
        dependencies.bankingTrxResponseDetailMapper.map(mutationDetail) as BankingTrxDetailResponseUI
    _mutationDetail.value = mutationdetail
}

internal fun BankingViewModel.resetDate() {
    viewModelScope.launch {
        dependencies.bankingFilterUseCase.resetFilter()
            .onSuccess { publishDateReset(it) }
            .onError { reportResetDateError(it) }
    }
}

internal fun BankingViewModel.publishDateReset(it: Unit) {
    // Posting Unit signals that the reset finished.
    _isDateReseted.value = it
}

internal fun BankingViewModel.reportResetDateError(error: Result.Error) {
    _errorHandler.value = dependencies.generalErrorResUIMapper.map(error)
}

// A header goes before the first item and wherever the date changes between two items.
internal fun separatorBetween(
    dependencies: BankingViewModelDependencies,
    before: BankingTrxResponseUI.Content?,
    after: BankingTrxResponseUI.Content?
): BankingTrxResponseUI? = when {
    // A null after means the end of the list, so no header trails the last item.
    after == null -> {
        null
    }

    // A null before means the first item, whose header is built from that item.
    before == null -> {
        dependencies.bankingTrxResponseContentMapper.map(after)
    }

    // With before dated "01 Jan" and after dated "02 Jan", a header for after is inserted; two
    // equal dates fall through to null.
    before.date != after.date -> {
        dependencies.bankingTrxResponseContentMapper.map(after)
    }

    else -> {
        null
    }
}

internal fun BankingViewModel.setCustomDateFilter(startMillis: Long, endMillis: Long) {
    viewModelScope.launch {
        val result = dependencies.bankingFilterUseCase.setFilterDateRange(startMillis, endMillis)
        if (result is Result.Success) {
            // The range is stored only after the use case accepts it, in the order given.
            _dateMillisRange.value = Pair(startMillis, endMillis)
        }
    }
}
