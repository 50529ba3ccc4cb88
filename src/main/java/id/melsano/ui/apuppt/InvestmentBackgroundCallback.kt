/*
 * Success handler that stores a fetched investment background in the view model.
 */
package id.melsano.ui.apuppt

import core.MenuApuPptViewModel

import app.payment.InvestmentBackgroundModel

internal class InvestmentBackgroundCallback(private val viewModel: MenuApuPptViewModel) :
    (InvestmentBackgroundModel) -> Unit {
    /**
     * InvestmentBackgroundLoader passes this to handleResult.
     */
    override fun invoke(data: InvestmentBackgroundModel) {
        viewModel.investmentBackground.setValue(
            data
        )
    }
}
