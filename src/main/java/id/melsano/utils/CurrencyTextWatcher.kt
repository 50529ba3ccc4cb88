/*
 * A single shared instance usable wherever a String-accepting function is expected.
 */
package id.melsano.utils

object CurrencyTextWatcher: (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
