package id.melsano.openingaccount.ui.registration.financialinformation

import app.AppComponent
import app.FinancialInformationActivity
import finance.FinancialInformationData
import id.melsano.core.utils.setResultOK

internal class FinancialInformationSavedObserver(
    private val activity: FinancialInformationActivity
) : (FinancialInformationData) -> Unit {
    /**
     * Tracks success first, then sets the activity's OK result.
     */
    override fun invoke(data: FinancialInformationData) {
        AppComponent.get().moEngageDaoTracking.track("success dao financial information")
        setResultOK(activity)
    }
}
