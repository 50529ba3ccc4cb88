/*
 * Combines NPWP and DGT1 validity, counting a field only when its number is filled; for example,
 * an invalid NPWP with isNpwpNumberFilled false still passes.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity

class FieldValidityCombiner(private val activity: MelsanoVerificationFormActivity) :
    Function2<Boolean, Boolean, Boolean> {
    override fun invoke(npwpFieldValid: Boolean, dgtFieldValid: Boolean): Boolean =
        (npwpFieldValid || !activity.isNpwpNumberFilled) && (dgtFieldValid || !activity.isDgt1NumberFilled)
}
