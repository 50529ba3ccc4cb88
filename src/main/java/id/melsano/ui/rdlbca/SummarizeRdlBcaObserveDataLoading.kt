/*
 * Disables the submit button while loading and re-enables it once loading ends.
 */
package id.melsano.ui.rdlbca

import o.ActivityScope

internal class SummarizeRdlBcaObserveDataLoading(
    private val activity: ActivityScope
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.viewBinding.submitButton.isEnabled = !isLoading
    }
}
