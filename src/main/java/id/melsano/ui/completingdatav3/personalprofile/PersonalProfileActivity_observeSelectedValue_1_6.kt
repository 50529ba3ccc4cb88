/*
 * Applies a chosen gender option: its label goes into the gender field, and the option is stored
 * on the activity so that submitProfile can send its gender value.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.GenderOption
import app.PersonalProfileActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$6`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as GenderOption)
        return Unit
    }

    fun invoke(genderOption: GenderOption) {
        activity.viewBinding.etGender.setText(genderOption.label)
        activity.selectedGender = genderOption
    }
}
