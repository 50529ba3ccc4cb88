/*
 * Sits between the use case's PagingData flow and the downstream collector, so the downstream sees
 * only Content rows.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.flow.FlowCollector

// Maps each page's transactions to their list rows before passing the PagingData on.
internal class ContentPagingCollector(
    private val collector: FlowCollector<PagingData<BankingTrxResponseUI.Content>>,
    private val dependencies: BankingViewModelDependencies
) : FlowCollector<PagingData<BankingTrxResponse>> {
    override suspend fun emit(value: PagingData<BankingTrxResponse>) {
        // PagingData.map does not convert rows on the spot; mapToContent runs on each row as its
        // page loads.
        collector.emit(value.map { mapToContent(dependencies, it) })
    }
}
