/*
 * Appends each received Int to the supplied list, usable wherever an (Int) -> Unit is expected.
 */
package id.melsano.utils

class IntListAppender(
    private val list: ArrayList<Int>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        list.add(p1)
    }
}
