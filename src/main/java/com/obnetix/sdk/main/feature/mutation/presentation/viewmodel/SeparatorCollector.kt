/*
 * Forwards each page of content items after model.separators has inserted headers, so headers are
 * added once per emitted page.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.viewmodel

import androidx.paging.PagingData
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.flow.FlowCollector

internal class SeparatorCollector(
    private val collector: FlowCollector<PagingData<BankingTrxResponseUI>>,
    private val model: BankingViewModel
) : FlowCollector<PagingData<BankingTrxResponseUI.Content>> {
    override suspend fun emit(value: PagingData<BankingTrxResponseUI.Content>) {
        // Emit suspends until the downstream collector has taken the page.
        collector.emit(model.separators(value))
    }
}
