/*
 * A callback taking no arguments whose invocation does nothing.
 */
package id.melsano.ui.marketplace.pmp

object BottomSheetSignPmpAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
