/*
 * Turns the component's onItemClickListener into a function value, so each clicked row's item
 * reaches the component unchanged.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.component

import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

internal class ItemClickHandler(
    private val component: BankingMutationComponent,
) : (BankingTrxResponseUI.Content) -> Unit {
    override fun invoke(mutationDetail: BankingTrxResponseUI.Content) {
        component.onItemClickListener(mutationDetail)
    }
}
