/*
 * Reports a failed financial information save to the MoEngage tracker, attaching the given reason
 * string as the event's reason property.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import common.AnalyticsProvider

internal object FinancialInformationFailObserver : (String) -> Unit {
    override fun invoke(reason: String) {
        AnalyticsProvider.get().moEngageDaoTracking.track(
            "fail dao financial information",
            "fail reason complete data" to reason
        )
    }
}
