/*
 * Copies each Boolean it receives onto the submit button's enabled state.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity

class FinancialEnabledObserver(
    private val activity: SectionMenuBcaActivity
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.binding.submitButton.isEnabled = enabled
    }
}
