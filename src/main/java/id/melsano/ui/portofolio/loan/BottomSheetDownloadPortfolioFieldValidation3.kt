/*
 * Combines two validity flags, returning true when at least one is true.
 */
package id.melsano.ui.portofolio.loan

object BottomSheetDownloadPortfolioFieldValidation3 : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(firstValid: Boolean, secondValid: Boolean): Boolean {
        return firstValid || secondValid
    }
}
