package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.SelectedOption
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SelectedOption)
        return UnitValue.INSTANCE
    }

    /**
     * Shows the name but keeps the whole option, because the save action sends
     * selectedReligion?.id rather than the text.
     */
    fun invoke(selectedOption: SelectedOption) {
        activity.viewBinding.etReligion.setText(selectedOption.name)
        activity.selectedReligion = selectedOption
    }
}
