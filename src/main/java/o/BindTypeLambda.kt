/*
 * Handles a row selection by storing the recap on the activity. When its type is set, it also
 * tells the adapter whether that type is "consumer".
 */
package o

import id.melsano.model.response.FundingHistoryRecap

internal class BindTypeLambda(
    private val activity: FundingActivity,
) : Function4<FundingHistoryRecap, Int, SpringItemBinding, Int, Unit> {
    override fun invoke(
        model: FundingHistoryRecap,
        position: Int,
        binding: SpringItemBinding,
        bindingAdapterPosition: Int,
    ) {
        activity.selectedRecap = model

        model.type?.let { type ->
            with(activity) {
                viewModel.adapter.submitType(type == "consumer")
            }
        }
    }
}
