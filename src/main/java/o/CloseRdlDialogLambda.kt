/*
 * Dismisses the RdlProfileActivity's dialog when invoked, reading the dialog from the activity at
 * call time.
 */
package o

/**
 * Function object - dismiss dialog
 */
class CloseRdlDialogLambda(private val activity: RdlProfileActivity) : () -> Unit {

    override fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        val DISMISS_DIALOG_ACTION = activity.dialog.value
        DISMISS_DIALOG_ACTION.dismiss()
    }
}
