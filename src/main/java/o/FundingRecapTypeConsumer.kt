/*
 * Handles a funding recap item callback by storing the recap on the activity and, if its type is
 * set, telling the presenter whether that type equals "consumer".
 */
package o

import id.melsano.model.response.FundingHistoryRecap

class FundingRecapTypeConsumer(private val activity: FundingRecapActivity) : (FundingHistoryRecap, Int, SpringItemBinding, Int) -> Unit {
    override fun invoke(
        recap: FundingHistoryRecap,
        position: Int,
        binding: SpringItemBinding,
        viewType: Int,
    ) {
        activity.selectedRecap = recap
        recap.type?.let { activity.presenter.value.typeConsumer.add(it == "consumer") }
    }
}
