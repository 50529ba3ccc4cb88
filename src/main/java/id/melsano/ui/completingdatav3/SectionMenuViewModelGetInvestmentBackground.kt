/*
 * Fetches investment background: sets loadingState to true, then handleResult sends the result to
 * investmentData or errorData.
 */
package id.melsano.ui.completingdatav3

import app.SectionMenuViewModel

internal suspend fun SectionMenuViewModel.getInvestmentBackground() {
    this@getInvestmentBackground.loadingState.setValue(true)
    // The call runs on the caller's context, with no switch to the IO dispatcher.
    val it = this@getInvestmentBackground.apiSource.dataSource.getInvestmentBackground()
    this@getInvestmentBackground.handleResult(
        it,
        { this@getInvestmentBackground.investmentData.setValue(it) },
        { this@getInvestmentBackground.errorData.setValue(it) }
    )
}
