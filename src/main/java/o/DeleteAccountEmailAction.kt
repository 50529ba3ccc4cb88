package o

import android.content.Context
import id.melsano.core.utils.sendEmail

/**
 * Emails customer service to start the account deletion process.
 */
class DeleteAccountEmailAction(
    private val expo: AccountDeletionActivity
) : () -> Unit {

    override fun invoke() {
        sendAccountDeletionEmail()
    }

    private fun sendAccountDeletionEmail() {
        // The activity serves as the Context for reading strings and for sending.
        val context:         Context = expo
        // Account deletion e-mail subject
        val subject:         String  = context.getString(2132020557)
        // Account deletion e-mail body
        val leadTxt:         String  = expo.getString(2132020556)
        val recipientEmail:  String  = "cs@mail.example"

        // The activity's launcher is passed so the email starts from it.
        context.sendEmail(recipientEmail, subject, leadTxt, launcher = expo.emailLauncher)
    }
}
