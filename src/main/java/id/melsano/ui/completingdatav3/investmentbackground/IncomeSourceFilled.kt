/*
 * Treats the income source field as filled whenever its text is non-empty.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import common.FieldState

object IncomeSourceFilled : (FieldState) -> Boolean {
    override fun invoke(it: FieldState): Boolean = it.text.isNotEmpty()
}
