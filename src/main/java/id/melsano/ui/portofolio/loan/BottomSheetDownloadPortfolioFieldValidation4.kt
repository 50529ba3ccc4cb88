/*
 * Mirrors the validity flag onto the download button: true enables it, false disables it.
 */
package id.melsano.ui.portofolio.loan

import app.BottomSheetDownloadPortfolio

class BottomSheetDownloadPortfolioFieldValidation4(private val fragment: BottomSheetDownloadPortfolio) :
    Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        fragment.binding.downloadButton.isEnabled = isValid
    }
}
