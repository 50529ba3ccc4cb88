/*
 * Closes the RdlInformationActivity's dialog on invoke, fetching the dialog from the activity each
 * time it runs.
 */
package o

/**
 * Function object - dialog CLOSE action
 */
class DismissRdlDialogLambda(private val activity: RdlInformationActivity) : () -> Unit {

    override fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        val DISMISS_DIALOG_ACTION = activity.dialog.value
        DISMISS_DIALOG_ACTION.dismiss()
    }
}
