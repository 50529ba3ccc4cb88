/*
 * Wraps an action so that it can be run as the permission callback.
 */
package id.melsano.ui.topup

internal class ConfirmTopUpActivityRequestPermission1(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
