/*
 * Reacts to the occupation option list. On Success it sets up the occupation field as a drop-down
 * with the loaded options and a resource title, enables it, and asks the view model to preselect
 * the profile's saved occupation id. On Failure it disables the field, and any other state leaves
 * the field untouched.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.DropdownHelper
import app.PersonalProfileActivity
import app.DropdownListState
import id.melsano.R
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$5`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as DropdownListState)
        return Unit
    }

    fun invoke(state: DropdownListState) {
        if (state is DropdownListState.Success) {
            val etOccupation = activity.viewBinding.etOccupation
            val title = activity.getString(2132017651)
            DropdownHelper.setup(etOccupation, activity, state.options, title, activity.occupationLauncher)
            DropdownHelper.setEnabled(etOccupation, true, activity)
            val personalProfile = activity.personalProfile
            // Without a loaded profile or a saved occupation, the field stays enabled with nothing
            // preselected; the return only ends the Success branch.
            if (personalProfile != null) {
                val occupation = personalProfile.occupation
                if (occupation != null) {
                    activity.viewModel.selectOccupation(occupation.toInt())
                    return
                }
            }
        } else if (state is DropdownListState.Failure) {
            val etOccupation = activity.viewBinding.etOccupation
            DropdownHelper.setEnabled(etOccupation, false, activity)
        }
    }
}
