/*
 * Reacts to the education option list. On Success it sets up the last-education field as a
 * drop-down with the loaded options and a resource title, enables it, and asks the view model to
 * preselect the profile's saved lastEducation id. On Failure it disables the field, and any other
 * state leaves the field untouched.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.DropdownHelper
import app.PersonalProfileActivity
import app.DropdownListState
import id.melsano.R
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$4`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownListState)
        return Unit
    }

    fun invoke(state: DropdownListState) {
        if (state is DropdownListState.Success) {
            val etLastEducation = activity.viewBinding.etLastEducation
            val title = activity.getString(2132017640)
            DropdownHelper.setup(etLastEducation, activity, state.options, title, activity.educationLauncher)
            DropdownHelper.setEnabled(etLastEducation, true, activity)
            val personalProfile = activity.personalProfile
            // Without a loaded profile or a saved education, the field stays enabled with nothing
            // preselected; the return only ends the Success branch.
            if (personalProfile != null) {
                val educationId = personalProfile.lastEducation
                if (educationId != null) {
                    activity.viewModel.selectEducation(educationId.toInt())
                    return
                }
            }
        } else if (state is DropdownListState.Failure) {
            val etLastEducation = activity.viewBinding.etLastEducation
            DropdownHelper.setEnabled(etLastEducation, false, activity)
        }
    }
}
