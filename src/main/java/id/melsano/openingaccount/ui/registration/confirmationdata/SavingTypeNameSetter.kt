package id.melsano.openingaccount.ui.registration.confirmationdata

import o.City
import o.FormFieldsViewModel

/**
 * Saving types arrive as City items and are matched by id alone.
 */
internal class SavingTypeNameSetter(private val viewModel: FormFieldsViewModel, private val id: Int?) : (List<City>) -> Unit {
    override fun invoke(listSavingTypes: List<City>) {
        // A null or unmatched id stores "-" in repaymentFilterMap.
        viewModel.repaymentFilterMap.setValue(listSavingTypes.find { it.id == id }?.name ?: "-")
    }
}
