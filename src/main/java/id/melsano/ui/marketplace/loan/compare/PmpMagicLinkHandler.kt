/*
 * Success callback for the magic link request that stores the returned string in pmpLink.
 */
package id.melsano.ui.marketplace.loan.compare

import core.LoanDetailCompareViewModel

internal class PmpMagicLinkHandler(
    private val viewModel: LoanDetailCompareViewModel,
) : (String) -> Unit {
    override fun invoke(result: String) {
        viewModel.pmpLink.value = result
    }
}
