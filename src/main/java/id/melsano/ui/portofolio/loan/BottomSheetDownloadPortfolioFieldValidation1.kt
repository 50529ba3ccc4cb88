/*
 * Treats a field as valid only when its text is non-empty.
 */
package id.melsano.ui.portofolio.loan

import common.FieldState

object BottomSheetDownloadPortfolioFieldValidation1 : Function1<FieldState, Boolean> {
    override fun invoke(it: FieldState): Boolean {
        return it.text.isNotEmpty()
    }
}
