/*
 * Copies each received Boolean onto the submit button's enabled flag: true enables it, false
 * disables it.
 */
package id.melsano.openingaccount.ui.registration.personalinformation

import app.ActivityPersonalInformationBinding
import kotlin.jvm.internal.Lambda

class SubmitButtonEnabledObserver(
	val binding: ActivityPersonalInformationBinding
): Lambda<Unit>(1), Function1<Boolean, Unit>  {
	override fun invoke(it: Boolean) {
		binding.btnSubmit.isEnabled = it
	}
}
