/*
 * Shows a picked name in the job name, province or city field. It then selects, through the view
 * model, the first entry with that name in the activity's matching list.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import common.SelectionState

class SelectionObserver(
    private val activity: JobInformationActivity
) : (SelectionState) -> Unit {

    override fun invoke(state: SelectionState) {
        if (state is SelectionState.Occupation) {
            activity.viewBinding.etJobname.setText(state.name)
            // An unknown name still appears in the field but changes no selection.
            activity.occupationList.find { it.name == state.name }?.let {
                activity.viewModel.selectedOccupation.value = it
            }
        } else if (state is SelectionState.Province) {
            activity.viewBinding.etProvince.setText(state.name)
            activity.provinceList.find { it.name == state.name }?.let {
                activity.viewModel.selectedProvince.value = it
            }

        } else if (state is SelectionState.City) {
            activity.viewBinding.etCity.setText(state.name)
            activity.cityList.find { it.name == state.name }?.let {
                activity.viewModel.selectedCity.value = it
            }
        }
    }
}
