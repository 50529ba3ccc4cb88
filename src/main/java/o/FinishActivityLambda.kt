/*
 * Wraps a UriResultActivity as a no-argument callback that calls its cancel().
 */
package o

class FinishActivityLambda(private val velocity: UriResultActivity) : () -> Unit {

    override fun invoke() = cancelActivity()

    private fun cancelActivity() {
        velocity.cancel()
    }
}
