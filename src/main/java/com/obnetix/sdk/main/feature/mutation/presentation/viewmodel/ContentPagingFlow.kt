/*
 * Adapts a paging stream of domain transactions into UI content pages. Each collect call
 * subscribes to the source afresh and routes every page through a ContentPagingCollector that
 * holds the downstream collector and the mappers.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import androidx.paging.PagingData
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContentPagingFlow(
    private val source: Flow<PagingData<BankingTrxResponse>>,
    private val dependencies: BankingViewModelDependencies
) : Flow<PagingData<BankingTrxResponseUI.Content>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<BankingTrxResponseUI.Content>>
    ) {
        // Suspends until the source completes or is cancelled.
        source.collect(ContentPagingCollector(collector, dependencies))
    }
}
