package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import app.TextFieldState

class AddressCounterValidation(private val activity: PersonalProfileActivity) :
    (TextFieldState) -> Boolean {
    override fun invoke(state: TextFieldState): Boolean {
        val length = state.text.length
        // The counter is shown once 20 or fewer of the 90 characters remain
        val isWithinLimit = (90 - length) <= 20
        // e.g. 75 characters leaves 15 and publishes true to 75; 69 leaves 21 and publishes false.
        activity.viewModel.addressCounter.value = isWithinLimit to length
        return state.text.isNotEmpty()
    }
}
