/*
 * Clears the DGT1 picture by switching back to the take-picture layout, blanking the DGT1 url on
 * the loaded response and setting dgt1Uploaded to false.
 */
package id.melsano.ui.investreeverification

import app.ActivityMelsanoVerificationFormBinding
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible

class Dgt1RemoveAction(
    private val binding: ActivityMelsanoVerificationFormBinding,
    private val activity: MelsanoVerificationFormActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.layoutTakeDgt1.visible()
        binding.layoutShowDgt1.invisible()
        // This is skipped when no response has been loaded yet.
        activity.invalidResponse?.apply { setDgt1Url("") }
        activity.viewModel.dgt1Uploaded.value = false
    }
}
