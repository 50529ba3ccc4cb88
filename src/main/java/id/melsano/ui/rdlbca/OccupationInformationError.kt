/*
 * Publishes the ErrorResponse of a failed occupation-information request to the view model's
 * shared errorResponse holder.
 */
package id.melsano.ui.rdlbca

import o.ErrorResponse
import common.SectionMenuBcaViewModel

class OccupationInformationError(
    private val viewModel: SectionMenuBcaViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(it: ErrorResponse) {
        viewModel.errorResponse.value = it
    }
}
