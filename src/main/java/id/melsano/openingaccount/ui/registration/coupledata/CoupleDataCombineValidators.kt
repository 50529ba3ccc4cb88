/*
 * Combines two validation results; true only when both are true.
 */
package id.melsano.openingaccount.ui.registration.coupledata

object CoupleDataCombineValidators : (Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 && p2
    }
}
