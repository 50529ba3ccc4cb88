/*
 * Calls dismiss on the held MessageDialog when invoked as a no-argument callback.
 */
package o

class MessageDialogDismissAction(
    private val dialog: MessageDialog,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        dialog.dismiss()
    }
}
