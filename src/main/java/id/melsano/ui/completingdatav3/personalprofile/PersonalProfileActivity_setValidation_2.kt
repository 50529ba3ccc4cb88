/*
 * Mirrors a Boolean onto btnSave's enabled state: true enables the button and false disables it,
 * with no other side effect.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setValidation$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Boolean)
        return Unit
    }

    fun invoke(enabled: Boolean) {
        val view = activity.viewBinding.btnSave
        view.isEnabled = enabled
    }
}
