/*
 * No-argument callback that dismisses the MessageDialog it was built with.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelfieDismissAction(internal val dialog: MessageDialog) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
