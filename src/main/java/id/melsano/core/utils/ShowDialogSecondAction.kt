/*
 * Internal lambda object whose no-argument invoke has an empty body.
 */
package id.melsano.core.utils

internal object ShowDialogSecondAction : () -> Unit {
    override fun invoke() {
    }
}
