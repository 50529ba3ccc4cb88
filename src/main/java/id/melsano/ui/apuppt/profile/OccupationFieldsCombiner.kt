/*
 * True only when both incoming field checks are true.
 */
package id.melsano.ui.apuppt.profile

object OccupationFieldsCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(one: Boolean, two: Boolean): Boolean = one && two
}
