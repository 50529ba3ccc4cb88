/*
 * Returns its Boolean argument unchanged, passing the flag straight through.
 */
package id.melsano.ui.apuppt.profile

object AddressFlagIdentity4 : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean) = flag
}
