/*
 * Wraps an InfoViewActivity in a no-argument action that, when invoked, sends a back press through
 * the activity's dispatcher.
 */
package id.melsano.openingaccount.ui.common

import id.melsano.ui.info.InfoViewActivity

internal class InfoViewActivityInitLayoutAction(
    private val activity: InfoViewActivity
) : () -> Unit {
    override fun invoke() {
        dispatchBack()
    }

    private fun dispatchBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
