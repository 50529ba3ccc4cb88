package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.SelectedOption
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeSelectedValue$1$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SelectedOption)
        return UnitValue.INSTANCE
    }

    /**
     * Shows the option's name and keeps the option, since saving sends selectedEducation?.id and
     * never the displayed text.
     */
    fun invoke(selectedOption: SelectedOption) {
        activity.viewBinding.etLastEducation.setText(selectedOption.name)
        activity.selectedEducation = selectedOption
    }
}
