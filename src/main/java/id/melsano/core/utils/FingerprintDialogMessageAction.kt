/*
 * Internal lambda taking an Int and a CharSequence that ignores both and does nothing.
 */
package id.melsano.core.utils

internal object FingerprintDialogMessageAction : (Int, CharSequence) -> Unit {
    override fun invoke(p1: Int, p2: CharSequence) {
        //no-op
    }
}
