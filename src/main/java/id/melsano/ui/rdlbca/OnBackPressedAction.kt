/*
 * Wraps the activity's back-press handling as a no-argument callback that calls onBackPressed.
 */
package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity

class OnBackPressedAction(private val activity: FinancialInformationBcaActivity) : Function0<Unit> { public override fun invoke() { activity.onBackPressed() } }
