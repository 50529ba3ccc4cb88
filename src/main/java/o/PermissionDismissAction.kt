package o

/**
 * Action for dismissing the dialog
 */
class PermissionDismissAction(
    private val dialog: ConfirmDialog
) : () -> Unit {
    /**
     * Only closes the dialog; no navigation or permission request happens here.
     */
    override fun invoke() {
        dismissDialog()
    }
    
    private fun dismissDialog() {
        dialog.dismiss()
    }
}
