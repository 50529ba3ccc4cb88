/*
 * Closes the message dialog held in the host activity's dialog state when invoked as a callback.
 */
package o

internal class DismissAction(private val animationSpec: DialogHostActivity) : () -> Unit {

    override fun invoke() {
        val counter = DialogHostActivity.lambdaCounter
        val msgDialog = animationSpec.dialog.value as MessageDialog
        msgDialog.dismiss()
    }
}
