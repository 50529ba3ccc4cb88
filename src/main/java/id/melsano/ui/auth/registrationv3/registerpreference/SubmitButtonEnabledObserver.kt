/*
 * Observer that mirrors a Boolean into the submit button's enabled state, true enabling and false
 * disabling it.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceActivity
import kotlin.jvm.internal.Lambda

class SubmitButtonEnabledObserver(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.viewBinding.submitButton.isEnabled = it
    }
}
