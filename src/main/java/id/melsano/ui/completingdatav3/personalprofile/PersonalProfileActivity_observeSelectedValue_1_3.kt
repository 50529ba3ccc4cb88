package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.SelectedOption
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$3`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SelectedOption)
        return UnitValue.INSTANCE
    }

    /**
     * Shows the name and keeps the option; the save action submits selectedOccupation?.id, not the
     * field text.
     */
    fun invoke(selectedOption: SelectedOption) {
        activity.viewBinding.etOccupation.setText(selectedOption.name)
        activity.selectedOccupation = selectedOption
    }
}
