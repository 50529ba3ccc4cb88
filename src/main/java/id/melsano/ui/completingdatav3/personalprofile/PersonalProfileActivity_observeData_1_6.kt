/*
 * Reacts to the work-field option list. On Success it sets up the work-field input as a drop-down
 * with the loaded options and a resource title, enables it, and asks the view model to preselect
 * the profile's saved fieldOfWork id. On Failure it disables the input, and any other state leaves
 * it untouched.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.DropdownHelper
import app.PersonalProfileActivity
import app.DropdownListState
import id.melsano.R
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$6`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownListState)
        return Unit
    }

    fun invoke(state: DropdownListState) {
        if (state is DropdownListState.Success) {
            val etWorkfield = activity.viewBinding.etWorkfield
            val title = activity.getString(2132017641)
            DropdownHelper.setup(etWorkfield, activity, state.options, title, activity.workfieldLauncher)
            DropdownHelper.setEnabled(etWorkfield, true, activity)
            val personalProfile = activity.personalProfile
            // Without a loaded profile or a saved fieldOfWork, the input stays enabled with
            // nothing preselected; the return only ends the Success branch.
            if (personalProfile != null) {
                val workfieldId = personalProfile.fieldOfWork
                if (workfieldId != null) {
                    activity.viewModel.selectWorkfield(workfieldId.toInt())
                    return
                }
            }
        } else if (state is DropdownListState.Failure) {
            val etWorkfield = activity.viewBinding.etWorkfield
            DropdownHelper.setEnabled(etWorkfield, false, activity)
        }
    }
}
