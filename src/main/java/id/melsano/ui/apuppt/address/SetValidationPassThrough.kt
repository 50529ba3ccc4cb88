/*
 * Returns its boolean argument unchanged, for places that need a (Boolean) -> Boolean step.
 */
package id.melsano.ui.apuppt.address

internal object SetValidationPassThrough : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean {
        return p1
    }
}
