/*
 * Combines eight validity flags into one, which is true only when every flag is true, so a single
 * false makes the result false.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

object ValidationCombiner : (
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean
) -> Boolean {
    override fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: Boolean,
        p4: Boolean,
        p5: Boolean,
        p6: Boolean,
        p7: Boolean,
        p8: Boolean
    ) = p1 && p2 && p3 && p4 && p5 && p6 && p7 && p8

}
