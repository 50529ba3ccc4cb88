/*
 * Sends each combined paging load state first to the component's mutation state, then to the
 * footer adapter, then to the component's error handling, in that order.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.component

import androidx.paging.CombinedLoadStates
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BankingMutationFooterAdapter

internal class LoadStateHandler(
    private val component: BankingMutationComponent,
    private val footerAdapter: BankingMutationFooterAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        component.setMutationState(loadState)
        footerAdapter.setFooterState(loadState)
        component.setMutationError(loadState)
    }
}
