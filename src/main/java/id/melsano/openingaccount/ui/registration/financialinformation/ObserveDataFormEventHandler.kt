/*
 * Applies each form-change event to one of the four dropdown fields. It writes the chosen text
 * into the field, looks up the option whose name equals that text to set the matching id on the
 * view model, and then asks the view model to revalidate. Lookup is by display name, so the first
 * option with that name wins. A name with no match, or a list that has not loaded yet, sets the id
 * to null.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import app.FinancialInformationActivity
import o.FinancialInformationViewModel
import app.FormEvent

internal class ObserveDataFormEventHandler(
    private val activity: FinancialInformationActivity,
    private val viewModel: FinancialInformationViewModel
) : (FormEvent) -> Unit {
    override fun invoke(formEvent: FormEvent) {
        val binding = activity.viewBinding
        when (formEvent) {
            is FormEvent.MonthlyIncomeChanged -> {
                val text = formEvent.value
                binding.etMonthlyincome.setText(text)
                // For example, a name that is absent from monthlyIncomeOptions leaves
                // monthlyIncomeId null before updateValidation runs, so revalidation always sees
                // the id that matches the new text.
                viewModel.monthlyIncomeId = activity.monthlyIncomeOptions.firstOrNull { it.name == text }?.id
                viewModel.updateValidation()
            }
            is FormEvent.MonthlyExpenseChanged -> {
                val text = formEvent.value
                binding.etMonthlyexpense.setText(text)
                viewModel.monthlyExpenseId = activity.monthlyExpenseOptions.firstOrNull { it.name == text }?.id
                viewModel.updateValidation()
            }
            is FormEvent.IncomeSourceChanged -> {
                val text = formEvent.value
                binding.etIncomesource.setText(text)
                viewModel.incomeSourceId = activity.incomeSourceOptions.firstOrNull { it.name == text }?.id
                viewModel.updateValidation()
            }
            is FormEvent.PurposeChanged -> {
                val text = formEvent.value
                binding.etOpeningaccountpurpose.setText(text)
                viewModel.purposeId = activity.purposeOptions.firstOrNull { it.name == text }?.id
                viewModel.updateValidation()
            }
        }
    }
}
