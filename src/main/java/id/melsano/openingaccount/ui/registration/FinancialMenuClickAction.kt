/*
 * Runs as a no-argument callback that opens the financial information screen: it logs an analytics
 * event tagged with the stored basic property pairs, then puts the activity's current
 * financialInformation into the intent extras and starts the screen through financialLauncher.
 */
package id.melsano.openingaccount.ui.registration

import android.content.Intent

import androidx.core.os.bundleOf


import common.AnalyticsProvider
import app.FinancialInformationActivity

class FinancialMenuClickAction(private val activity: RegistrationActivity) : Function0<Unit> {
    override fun invoke() {
        val properties = activity.preferenceManager.getPropertyBasic2Pairs()
        // lateinit: throws UninitializedPropertyAccessException when tracking is not set up
        val moEngageDaoTracking = AnalyticsProvider.getInstance().moEngageDaoTracking
        // The spread operator passes each stored pair as its own vararg argument.
        moEngageDaoTracking.trackEvent("open dao financial information", *properties)
        val bundle = bundleOf("financial information data" to activity.financialInformation)
        val intent = Intent(activity, FinancialInformationActivity::class.java)
        intent.putExtras(bundle)
        activity.financialLauncher.launch(intent)
    }
}
