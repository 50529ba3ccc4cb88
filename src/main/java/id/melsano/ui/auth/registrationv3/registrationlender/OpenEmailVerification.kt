/*
 * Opens the email verification screen and passes the typed email under the "email" key.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import o.EmailVerificationActivity2
import app.RegistrationLenderActivity
import id.melsano.core.utils.textToString

class OpenEmailVerification(private val activity: RegistrationLenderActivity) :
    (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    val bundle: Bundle? = bundleOf("email" to activity.binding.value.edtEmail.textToString())
    val intent = Intent(activity, EmailVerificationActivity2::class.java)
    if (bundle != null) intent.putExtras(bundle)
    activity.startActivity(intent)

    // Finishing here takes the registration screen off the back stack. The boolean argument is
    // never read.
    activity.finish()
  }
}
