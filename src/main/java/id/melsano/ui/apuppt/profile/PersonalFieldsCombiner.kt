package id.melsano.ui.apuppt.profile

/**
 * Combines six field checks; the result is true only if all six are true.
 */
object PersonalFieldsCombiner : (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        a: Boolean, b: Boolean, c: Boolean,
        d: Boolean, e: Boolean, f: Boolean
    ): Boolean = a && b && c && d && e && f
}
