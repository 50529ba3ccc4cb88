package app

internal class CancelRegisterAction(private val activity: RegistrationActivity) : () -> Unit {
    override fun invoke() {
        activity.trackCancel()
    }

    /**
     * Logs the cancel event, then dismisses messageDialog; no registration is submitted.
     */
    private fun RegistrationActivity.trackCancel() {
        val properties = preferenceManager.getPropertyBasic2_2()
        TrackingManager.getInstance().moEngageReksadanaTracking.track(
            "submit confirmation register reksadana - cancel",
            *properties
        )

        messageDialog.dismiss()
    }
}
