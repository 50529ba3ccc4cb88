/*
 * Handles a row tap by storing the record on the owning activity and setting the view model's
 * consumerState from the record's type.
 */
package ui

import id.melsano.model.response.FundingHistoryRecap

internal class FundingHistoryItemSelectHandler(
    private val owner: FundingHistoryActivity
) : (FundingHistoryRecap, Int, ItemFundingHistoryBinding, Int) -> Unit {
    override fun invoke(
        data: FundingHistoryRecap,
        position: Int,
        binding: ItemFundingHistoryBinding,
        itemCount: Int
    ) {
        with(owner) {
            adapterItem = data
            // consumerState becomes true only for type "consumer"; a null type leaves it
            // unchanged.
            data.type?.let { viewModelLazy.value.consumerState.setValue(it == "consumer") }
        }

    }
}
