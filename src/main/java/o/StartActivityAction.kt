/*
 * When invoked, starts NextStepActivity from the given registration activity using an explicit
 * intent.
 */
package o

import android.content.Intent

class StartActivityAction(private val registrationActivity: RegistrationActivity): () -> Unit {
    override fun invoke() {
        registrationActivity.startActivity(Intent(registrationActivity, NextStepActivity::class.java))
    }
}
