/*
 * Wraps Duration.close on the held Duration as a no-argument callback.
 */
package o

class DurationCloseAction(
    private val duration: Duration,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        Duration.close(duration)
    }
}
