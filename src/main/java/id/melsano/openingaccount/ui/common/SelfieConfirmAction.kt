/*
 * Finishes SelfieActivity with RESULT_OK and returns the current selfie URI, as a string, under
 * the "uri" extra.
 */
package id.melsano.openingaccount.ui.common

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import app.SelfieActivity

internal class SelfieConfirmAction(
    private val selfieActivity: SelfieActivity
) : () -> Unit {
    override fun invoke() {
        dispatchConfirm()
    }

    private fun dispatchConfirm() {
        // The result is set before finish() so that it is delivered to the activity that launched
        // this screen.
        selfieActivity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtras(
                    bundleOf(
                        "uri" to selfieActivity.uri.toString()
                    )
                )
            }
        )
        selfieActivity.finish()
    }
}
