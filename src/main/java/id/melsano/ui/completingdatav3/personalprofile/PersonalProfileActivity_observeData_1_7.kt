/*
 * Reacts to the marital-status option list. On Success it sets up the marital-status field as a
 * drop-down with the loaded options and a resource title, enables it, and asks the view model to
 * preselect the profile's saved maritalStatus id. On Failure it disables the field, and any other
 * state leaves the field untouched.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.DropdownHelper
import app.PersonalProfileActivity
import app.DropdownListState
import id.melsano.R
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$7`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownListState)
        return Unit
    }

    fun invoke(state: DropdownListState) {
        if (state is DropdownListState.Success) {
            val etMaritalStatus = activity.viewBinding.etMaritalStatus
            val title = activity.getString(2132017644)
            DropdownHelper.setup(etMaritalStatus, activity, state.options, title, activity.maritalStatusLauncher)
            DropdownHelper.setEnabled(etMaritalStatus, true, activity)
            val personalProfile = activity.personalProfile
            // Without a loaded profile or a saved maritalStatus, the field stays enabled with
            // nothing preselected; the return only ends the Success branch.
            if (personalProfile != null) {
                val maritalStatusId = personalProfile.maritalStatus
                if (maritalStatusId != null) {
                    activity.viewModel.selectMaritalStatus(maritalStatusId.toInt())
                    return
                }
            }
        } else if (state is DropdownListState.Failure) {
            val etMaritalStatus = activity.viewBinding.etMaritalStatus
            DropdownHelper.setEnabled(etMaritalStatus, false, activity)
        }
    }
}
