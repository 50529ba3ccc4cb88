/*
 * Cold Flow that adds separators to content pages through SeparatorCollector. Every collector of
 * this flow starts its own collection of source, so two collectors mean two subscriptions.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import androidx.paging.PagingData
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeparatorPagingFlow(
    private val source: Flow<PagingData<BankingTrxResponseUI.Content>>,
    private val model: BankingViewModel
) : Flow<PagingData<BankingTrxResponseUI>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<BankingTrxResponseUI>>
    ) {
        // Each page from source passes through model.separators before reaching collector.
        source.collect(SeparatorCollector(collector, model))
    }
}
