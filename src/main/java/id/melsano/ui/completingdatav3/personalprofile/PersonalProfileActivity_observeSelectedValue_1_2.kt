/*
 * Applies a chosen education option: its name goes into the last-education field, and the
 * DropdownItem is stored on the activity so that submitProfile can send its id.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import common.DropdownItem
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownItem)
        return Unit
    }

    fun invoke(selectedOption: DropdownItem) {
        activity.viewBinding.etLastEducation.setText(selectedOption.name)
        activity.selectedEducation = selectedOption
    }
}
