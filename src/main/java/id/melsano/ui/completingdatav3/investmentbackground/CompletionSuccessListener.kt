/*
 * On a successful submission, logs the three field texts to analytics, then finishes the screen
 * with an OK result that carries the view model's investment background.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import androidx.core.os.bundleOf
import common.AnalyticsProvider
import common.InvestmentBackgroundActivity
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.textToString

class CompletionSuccessListener(
    private val activity: InvestmentBackgroundActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // A false result does nothing here: no analytics event is sent and no result is set.
        if (success) {
            // The values come from the visible field texts, which the selected listeners fill with
            // option labels, so analytics receives labels rather than option ids.
            val incomeSource = activity.binding.etIncomeSource.textToString()
            val incomeYearly = activity.binding.etIncomeYearly.textToString()
            val objective = activity.binding.etInvesmentObjectives.textToString()
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("success complete data - investment background",
                    Pair("data source of income", incomeSource),
                    Pair("data income per year", incomeYearly),
                    Pair("data investment objective", objective))
            val investmentBackground = activity.viewModel.investmentBackground
            // Hands the sent model back under the "investment_background" key, which the caller
            // must read.
            activity.setResultOKWithBundle(bundleOf("investment_background" to investmentBackground))
        }
    }
}
