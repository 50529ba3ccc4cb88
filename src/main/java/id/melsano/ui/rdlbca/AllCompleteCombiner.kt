/*
 * Returns true only when finance, occupation and personal flags are all true; each must be
 * non-null.
 */
package id.melsano.ui.rdlbca

class AllCompleteCombiner(
    private val financeInfo: Boolean?,
    private val occupationInfo: Boolean?
) : (Boolean?) -> Boolean {

    override fun invoke(personalInfo: Boolean?): Boolean {
        return financeInfo!! && occupationInfo!! && personalInfo!!
    }
}
