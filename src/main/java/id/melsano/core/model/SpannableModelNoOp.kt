/*
 * Lambda object that takes no arguments and does nothing when invoked.
 */
package id.melsano.core.model

object SpannableModelNoOp : () -> Unit {
    override fun invoke() {
    }
}
