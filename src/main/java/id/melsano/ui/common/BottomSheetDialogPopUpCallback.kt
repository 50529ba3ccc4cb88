/*
 * Closes out a bottom sheet dialog once a popup reports completion.
 */
package id.melsano.ui.common

import o.BottomSheetDialog2

class BottomSheetDialogPopUpCallback(private val dialog: BottomSheetDialog2) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // dismiss() runs only when the callback is null or returns null.
        dialog.onDismissCallback?.invoke() ?: dialog.dismiss()
        if (dialog.dismissWhenDone) dialog.dismiss()
    }
}
