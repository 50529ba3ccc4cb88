/*
 * Stores fetched RdlBcaPersonalInformation in the view model's personalInformationState holder,
 * replacing any earlier value; PersonalInformationLoader passes it as onSuccess.
 */
package id.melsano.ui.rdlbca

import common.SectionMenuBcaViewModel
import id.melsano.model.response.RdlBcaPersonalInformation

class PersonalInformationSuccess(
    private val viewModel: SectionMenuBcaViewModel
) : (RdlBcaPersonalInformation) -> Unit {
    override fun invoke(it: RdlBcaPersonalInformation) {
        viewModel.personalInformationState.value = it
    }
}
