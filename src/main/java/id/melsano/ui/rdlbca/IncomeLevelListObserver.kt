/*
 * Fills the income level input with the given options and shows the label for the income level
 * already stored in the activity.
 */
package id.melsano.ui.rdlbca

import app.FinancialInformationBcaActivity
import app.IncomeLevelOption
import id.melsano.core.utils.setData
import id.melsano.model.response.RdlBcaFinancialInformation

/**
 * With no stored financial information, only the input is filled; if no option code matches,
 * firstOrNull yields null and the label text is cleared.
 */
class IncomeLevelListObserver(private val activity: FinancialInformationBcaActivity) : Function1<List<IncomeLevelOption>, Unit> { public override fun invoke(options: List<IncomeLevelOption>) { activity.incomeLevelInput.setData(options); val fi: RdlBcaFinancialInformation? = activity.financialInformation; (fi ?: return).let { info -> with(activity.binding) { incomeLevelText.text = options.firstOrNull { it.code == info.incomeLevel }?.label } } } }
