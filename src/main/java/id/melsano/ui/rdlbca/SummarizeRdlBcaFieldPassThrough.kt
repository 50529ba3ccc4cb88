/*
 * Returns the given validity flag unchanged, usable as a function value.
 */
package id.melsano.ui.rdlbca

internal object SummarizeRdlBcaFieldPassThrough : (Boolean) -> Boolean {
    override fun invoke(isValid: Boolean): Boolean {
        return isValid
    }
}
