package com.obnetix.sdk.main.feature.mutation.presentation.component

import androidx.paging.LoadState
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

// Scrolls back to the top whenever a refresh has finished loading.
internal suspend fun observeRefreshScroll(component: BankingMutationComponent) {
    // Only changes to the refresh state pass, so append or prepend updates never jump the list to
    // the top.
    component.adapter.loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
            component.binding.rvBankingMutation.scrollToPosition(0)
        }
}
