/*
 * Reacts to the religion option list. On Success it sets up the religion field as a drop-down with
 * the loaded options and a resource title, enables it, and asks the view model to preselect the
 * profile's saved religion id. On Failure it disables the field, and any other state leaves the
 * field untouched.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.DropdownHelper
import app.PersonalProfileActivity
import app.DropdownListState
import id.melsano.R
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$3`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownListState)
        return Unit
    }

    fun invoke(state: DropdownListState) {
        if (state is DropdownListState.Success) {
            val etReligion = activity.viewBinding.etReligion
            val title = activity.getString(2132017652)
            DropdownHelper.setup(etReligion, activity, state.options, title, activity.religionLauncher)
            DropdownHelper.setEnabled(etReligion, true, activity)
            val personalProfile = activity.personalProfile
            // Without a loaded profile or a saved religion, the field stays enabled with nothing
            // preselected; the return only ends the Success branch.
            if (personalProfile != null) {
                val religionId = personalProfile.religion
                if (religionId != null) {
                    activity.viewModel.selectReligion(religionId.toInt())
                    return
                }
            }
        } else if (state is DropdownListState.Failure) {
            val etReligion = activity.viewBinding.etReligion
            DropdownHelper.setEnabled(etReligion, false, activity)
        }
    }
}
