/*
 * Status callback that records whether the submission's status code equals 200.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import common.StatusResponse

class SubmitOpeningAccountDataOnStatus(private val viewModel: ConfirmationDataViewModel) :
    (StatusResponse) -> Unit {
    override fun invoke(it: StatusResponse) {
        // Only 200 sets true; for example, 201 sets false.
        viewModel.successStatus.setValue(it.code == 200)
    }
}
