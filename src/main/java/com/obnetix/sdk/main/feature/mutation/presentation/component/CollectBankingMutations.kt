package com.obnetix.sdk.main.feature.mutation.presentation.component

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

// Collects the latest paging data for the range and hands it over on the main thread.
internal suspend fun collectBankingMutations(
    component: BankingMutationComponent,
    dateRange: Pair<Long, Long>
) {
    // collectLatest cancels submitting older paging data once newer data arrives, so only the
    // latest emission reaches the adapter.
    component.viewModel.fetchBankingMutations(dateRange).collectLatest { data ->
        withContext(Dispatchers.Main) {
            submitMutations(component, data)
        }
    }
}
