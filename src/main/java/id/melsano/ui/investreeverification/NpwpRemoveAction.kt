/*
 * Clears the NPWP picture by switching back to the take-picture layout, blanking the NPWP url on
 * the loaded response and setting npwpUploaded to false.
 */
package id.melsano.ui.investreeverification

import app.ActivityMelsanoVerificationFormBinding
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible

class NpwpRemoveAction(
    private val binding: ActivityMelsanoVerificationFormBinding,
    private val activity: MelsanoVerificationFormActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.layoutTakeNpwp.visible()
        binding.layoutShowNpwp.invisible()
        // This is skipped when no response has been loaded yet.
        activity.invalidResponse?.apply { setNpwpUrl("") }
        activity.viewModel.npwpUploaded.value = false
    }
}
