/*
 * Reacts to a failed download by showing the fragment's message with the download-failed string
 * and a drawable. The contents of the received error are ignored.
 */
package id.melsano.ui.portofolio.loan

import o.ErrorResponse
import o.PortofolioLoanFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class PortofolioLoanFragmentDownloadFailureObserver(
    private val fragment: PortofolioLoanFragment
) : Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        PortofolioLoanFragment.showMessage(
            fragment,
            fragment.getString(R.string.portfolio_download_failed),
            fragment.requireContext().getDrawableCompat(2131234963)
        )
    }
}
