package id.melsano.ui.marketplace.register

import app.RegisterAdditionalDataViewModel
import app.SourceIncome

/**
 * Publishes the loaded sources of income to
 * [RegisterAdditionalDataViewModel.sourceIncomes]; for the SBN flow the
 * list is run through the SBN filter first.
 */
internal class SourceIncomesSuccessHandler(
    private val viewModel: RegisterAdditionalDataViewModel,
    private val isSbn: Boolean
) : (ArrayList<SourceIncome>) -> Unit {
    override fun invoke(data: ArrayList<SourceIncome>) {
        // The filter runs before the value is set, so in the SBN flow the list is published only
        // after applySbnFilter has processed it.
        if (isSbn) {
            RegisterAdditionalDataViewModel.applySbnFilter(data)
        }
        viewModel.sourceIncomes.value = data
    }
}
