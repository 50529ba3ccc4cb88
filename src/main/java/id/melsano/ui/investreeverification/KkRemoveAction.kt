/*
 * Clears the KK picture by switching back to the take-picture layout, blanking the KK url on the
 * loaded response and setting kkUploaded to false.
 */
package id.melsano.ui.investreeverification

import app.ActivityMelsanoVerificationFormBinding
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible

class KkRemoveAction(
    private val binding: ActivityMelsanoVerificationFormBinding,
    private val activity: MelsanoVerificationFormActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.layoutTakeKk.visible()
        binding.layoutShowKk.invisible()
        // This is skipped when no response has been loaded yet.
        activity.invalidResponse?.apply { setKKUrl("") }
        activity.viewModel.kkUploaded.value = false
    }
}
