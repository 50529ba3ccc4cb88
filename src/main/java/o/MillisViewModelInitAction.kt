/*
 * Runs init on the held Millis when invoked as a no-argument callback.
 */
package o

class MillisViewModelInitAction(
    private val millis: Millis,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        millis.init()
    }
}
