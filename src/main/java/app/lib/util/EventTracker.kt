package app.lib.util

import app.AnalyticsManager

/** The top-up screen's tracked events: which payment method the lender looks at. */
object EventTracker {
    fun trackAtmMethod() = AnalyticsManager.instance.moEngageTracking.trackEvent("atm method topup")

    fun trackMobileBankingMethod() = AnalyticsManager.instance.moEngageTracking.trackEvent("mobile banking method topup")

    fun trackInternetBankingMethod() = AnalyticsManager.instance.moEngageTracking.trackEvent("internet banking method topup")
}
