package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.SelectedOption
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$4`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SelectedOption)
        return UnitValue.INSTANCE
    }

    /**
     * Displays the name and stores the option, because saving sends selectedWorkfield?.id rather
     * than what the field shows.
     */
    fun invoke(selectedOption: SelectedOption) {
        activity.viewBinding.etWorkfield.setText(selectedOption.name)
        activity.selectedWorkfield = selectedOption
    }
}
