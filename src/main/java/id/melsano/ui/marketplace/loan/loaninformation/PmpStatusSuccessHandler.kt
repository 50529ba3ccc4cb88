/*
 * Reads the PMP status id from a profile response, saves it in the user preference and then sets
 * errorLiveData from it.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import id.melsano.model.response.ProfileResponse

class PmpStatusSuccessHandler(
    private val viewModel: LoanInformationViewModel
) : (ProfileResponse) -> Unit {

    override fun invoke(it: ProfileResponse) {
        // A missing status counts as 0
        val pmpStatusId = it.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
        viewModel.userPreference.pmpStatusId = pmpStatusId
        // True only for an id of exactly 2, so a status that is missing and read as 0 gives false.
        viewModel.errorLiveData.value = pmpStatusId == 2
    }

}
