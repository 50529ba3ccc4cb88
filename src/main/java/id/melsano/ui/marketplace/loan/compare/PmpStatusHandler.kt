/*
 * Success callback for the profile request that records the lender's PMP status and whether the
 * lender counts as registered.
 */
package id.melsano.ui.marketplace.loan.compare

import core.LoanDetailCompareViewModel
import id.melsano.model.response.ProfileResponse

internal class PmpStatusHandler(
    private val viewModel: LoanDetailCompareViewModel,
) : (ProfileResponse) -> Unit {
    override fun invoke(result: ProfileResponse) {
        // A missing value at any level becomes 0; for example, a status of 2 gives true and a null
        // statusRegister gives 0 and false.
        val statusId = result.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
        viewModel.lenderStore.pmpStatusId = statusId
        viewModel.isPmpRegistered.value = statusId == 2
    }
}
