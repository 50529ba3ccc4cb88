/*
 * Success path of the PMP magic-link request: publishes the returned link string on
 * pmpMagicLinkLiveData.
 */
package id.melsano.ui.marketplace.loan.loaninformation

class PmpMagicLinkSuccessHandler(
    private val viewModel: LoanInformationViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.pmpMagicLinkLiveData.value = it
    }

}
