/*
 * Holds no state of its own and leaves the retry entirely to SelfieActivity.retake().
 */
package id.melsano.openingaccount.ui.common

import app.SelfieActivity

internal class SelfieRetryAction(
    private val selfieActivity: SelfieActivity
) : () -> Unit {
    override fun invoke() {
        retry()
    }

    private fun retry() {
        selfieActivity.retake()
    }
}
