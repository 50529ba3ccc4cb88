/*
 * Submits the spouse data. It first records an analytics event with the basic property pairs. It
 * then writes the chosen occupation id and the entered name into the activity's personal info and
 * returns that object as an OK result.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import androidx.core.os.bundleOf
import common.AnalyticsProvider
import o.CoupleDataActivity
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.textToString

class CoupleDataSubmitAction(private val activity: CoupleDataActivity) : () -> Unit {
    override fun invoke() {
        activity.preferenceManager.run {
            AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent(
                "submit personal information - spouse data",
                *getPropertyBasic2Pairs()
            )
        }
        activity.personalInfo.apply {
            // When no occupation has been chosen, this stores null and clears any earlier id.
            spouseOccupationId = activity.selectedOccupation?.id
            activity.viewBinding.run {
                spouseName = etCoupleName.textToString()
            }
        }
        // This runs after both fields are set, so the bundled object carries their new values.
        activity.setResultOKWithBundle(
            bundleOf("personal information data" to activity.personalInfo),
            true
        )
    }
}
