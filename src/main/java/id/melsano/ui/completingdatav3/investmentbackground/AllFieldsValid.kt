/*
 * Combines the three field-filled flags into one result, true only when income source, objective
 * and yearly income are all filled.
 */
package id.melsano.ui.completingdatav3.investmentbackground

object AllFieldsValid : (Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        isIncomeSourceFilled: Boolean,
        isObjectiveFilled: Boolean,
        isIncomeYearlyFilled: Boolean
    ): Boolean {
        return isIncomeSourceFilled && isObjectiveFilled && isIncomeYearlyFilled
    }
}
