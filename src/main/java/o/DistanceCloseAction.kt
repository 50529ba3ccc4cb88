/*
 * Wraps Distance.close on the held Distance as a no-argument callback.
 */
package o

class DistanceCloseAction(
    private val distance: Distance,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        Distance.close(distance)
    }
}
