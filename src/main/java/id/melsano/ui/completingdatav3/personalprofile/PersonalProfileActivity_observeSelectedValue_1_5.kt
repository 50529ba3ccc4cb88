package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.SelectedOption
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$5`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SelectedOption)
        return UnitValue.INSTANCE
    }

    /**
     * Displays the name and stores the option itself, since the save action sends
     * selectedMaritalStatus?.id, not the text.
     */
    fun invoke(selectedOption: SelectedOption) {
        activity.viewBinding.etMaritalStatus.setText(selectedOption.name)
        activity.selectedMaritalStatus = selectedOption
    }
}
