/*
 * Stores fetched RdlBcaOccupationInformation in the view model's occupationInformation holder,
 * replacing any earlier value; OccupationInformationLoader passes it as onSuccess.
 */
package id.melsano.ui.rdlbca

import common.SectionMenuBcaViewModel
import id.melsano.model.response.RdlBcaOccupationInformation

class OccupationInformationSuccess(
    private val viewModel: SectionMenuBcaViewModel
) : (RdlBcaOccupationInformation) -> Unit {
    override fun invoke(it: RdlBcaOccupationInformation) {
        viewModel.occupationInformation.value = it
    }
}
