/*
 * Reports a field valid exactly when its text has any characters.
 */
package id.melsano.ui.portofolio.loan

import common.FieldState

object BottomSheetDownloadPortfolioFieldValidation2 : Function1<FieldState, Boolean> {
    override fun invoke(it: FieldState): Boolean {
        return it.text.isNotEmpty()
    }
}
