/*
 * Failure handler for the investment-background fetch.
 */
package id.melsano.ui.apuppt

import o.ErrorResponse
import core.MenuApuPptViewModel

internal class InvestmentBackgroundErrorCallback(private val viewModel: MenuApuPptViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        // Writes to the same error holder that all three error callbacks use.
        viewModel.error.setValue(
            error
        )
    }
}
