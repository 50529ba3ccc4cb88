package id.melsano.ui.apuppt

import o.ErrorResponse2
import core.MenuApuPptViewModel

internal class InvestmentBackgroundErrorCallback(private val viewModel: MenuApuPptViewModel) :
    (ErrorResponse2) -> Unit {
    /**
     * Failure branch; every loader here reports into the same viewModel.error.
     */
    override fun invoke(error: ErrorResponse2) {
        viewModel.error.setValue(
            error
        )
    }
}
