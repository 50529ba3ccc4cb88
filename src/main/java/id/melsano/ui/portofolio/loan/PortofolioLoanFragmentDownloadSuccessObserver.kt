/*
 * Shows the download-success string with a drawable through the fragment's message helper when the
 * download result is true.
 */
package id.melsano.ui.portofolio.loan

import o.PortofolioLoanFragment
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class PortofolioLoanFragmentDownloadSuccessObserver(
    private val fragment: PortofolioLoanFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isDownloaded: Boolean) {
        // A false result shows nothing, so only a completed download produces a message.
        if (isDownloaded) {
            PortofolioLoanFragment.showMessage(
                fragment,
                fragment.getString(
                    R.string.portfolio_download_success
                ), fragment.requireContext().getDrawableCompat(2131235149)
            )
        }
    }
}
