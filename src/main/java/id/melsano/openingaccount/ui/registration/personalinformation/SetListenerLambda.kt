/*
 * Submits the personal data: it logs a tracking event, copies the nickname, both phone numbers and
 * the selected ownership id into personalInformation, then returns that object as an OK result
 * under "personal information data".
 */
package id.melsano.openingaccount.ui.registration.personalinformation

import androidx.core.os.bundleOf
import common.AnalyticsProvider
import app.PersonalInformationActivity
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda

class SetListenerLambda(
	val activity: PersonalInformationActivity
) : Lambda<Unit>(0), Function0<Unit> {
	override fun invoke() {
		// set tracker
		val trackingProperties =
			activity.preferenceManager.getPropertyBasic2Pairs()
		// The pairs array is spread into the vararg properties, and the event is sent before any
		// field is read.
		AnalyticsProvider.getInstance().moEngageDaoTracking.track("submit personal information - personal data", *trackingProperties)

		var data = activity.personalInformation

		data.nickname = activity.viewBinding.etNickName.textToString()
		data.landlinePhoneNumber = activity.viewBinding.etResidencePhone.textToString()
		data.mobilePhoneNumber = activity.viewBinding.etPhoneNumber.textToString()
		// When nothing was picked, this overwrites any earlier homeOwnershipId with null.
		data.homeOwnershipId = activity.selectedCity?.id

		activity.setResultOKWithBundle(bundleOf("personal information data" to data), true)
	}
}
