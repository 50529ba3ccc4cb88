/*
 * Copies each observed boolean into the submit button's enabled state.
 */
package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity

class FinancialSubmitEnabledObserver(private val activity: FinancialInformationBcaActivity) : Function1<Boolean, Unit> { public override fun invoke(enabled: Boolean) { activity.binding.submitButton.isEnabled = enabled } }
