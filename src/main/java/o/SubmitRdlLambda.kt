/*
 * Handles OK on the registration submit dialog. It logs a tracking event, then, only if the
 * activity holds a registration request, starts registration on the view model's coroutine scope.
 */
package o

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Function object - registration submit panel's OK action
 */
class SubmitRdlLambda(private val activity: RdlRegistrationActivity) : () -> Unit {

    override fun invoke() {
        submit()
    }

    private fun submit() {
        val submitRdlPop = MainApplication.getInstance().moEngageTracking
        submitRdlPop.trackEvent("submit pop up ok RDL")

        // A null request skips both the loading call and registration, and this lambda never
        // dismisses the dialog.
        activity.registerRequest.value?.let { request ->
            with(activity.viewModel.value) {
                loading.i(true)
                // viewModelScope ties registerRdl to the view model's lifetime, so it is cancelled
                // when the view model is cleared.
                viewModelScope.launch {
                    registerRdl(request)
                }
            }
        }
    }
}
