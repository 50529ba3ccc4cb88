/*
 * Runs after a successful save: it records a success event with the MoEngage tracker, then calls
 * setResultOK on the activity so the caller can see an OK result.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import common.AnalyticsProvider
import app.FinancialInformationActivity
import finance.FinancialInformationData
import id.melsano.core.utils.setResultOK

internal class FinancialInformationSavedObserver(
    private val activity: FinancialInformationActivity
) : (FinancialInformationData) -> Unit {
    override fun invoke(data: FinancialInformationData) {
        AnalyticsProvider.get().moEngageDaoTracking.track("success dao financial information")
        activity.setResultOK()
    }
}
