/*
 * Callback that ignores its argument and does nothing.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

object SubmitOpeningAccountDataNoOp : (Any) -> Unit {
    override fun invoke(it: Any) {
        return Unit
    }
}
