package id.melsano.openingaccount.ui.registration.confirmationdata

import o.MasterDataItem
import o.FormFieldsViewModel

/**
 * Saving types arrive as MasterDataItem items and are matched by id alone.
 */
internal class SavingTypeNameSetter(private val viewModel: FormFieldsViewModel, private val id: Int?) : (List<MasterDataItem>) -> Unit {
    override fun invoke(listSavingTypes: List<MasterDataItem>) {
        // A null or unmatched id stores "-" in savingTypeName.
        viewModel.savingTypeName.setValue(listSavingTypes.find { it.id == id }?.name ?: "-")
    }
}
