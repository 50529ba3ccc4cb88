/*
 * Handles cancel on the registration submit dialog: it logs a tracking event first, then dismisses
 * the dialog held by the activity.
 */
package o

/**
 * Function object - registration submit panel's Cancel action
 */
class CancelRdlLambda(private val activity: RdlRegistrationActivity) : () -> Unit {

    override fun invoke() {
        cancel()
    }

    private fun cancel() {
        val cancelRdlPop = MainApplication.getInstance().moEngageTracking
        cancelRdlPop.trackEvent("submit pop up cancel RDL")
        activity.dialog.value.dismiss()
    }
}
