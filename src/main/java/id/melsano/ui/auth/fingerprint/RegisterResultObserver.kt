package id.melsano.ui.auth.fingerprint

import android.content.Intent
import id.melsano.MainActivity

/** Once the fingerprint log-in is set, the main screen opens and the log-in screens below close. */
class RegisterResultObserver(private val activity: SetFingerprintActivity) : (Boolean) -> Unit {
    override fun invoke(registered: Boolean) {
        if (registered) openMain(activity)
    }

    companion object {
        fun openMain(activity: SetFingerprintActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finishAffinity()
        }
    }
}

/** The "later" pop-up's buttons: 0 goes on to the main screen without a fingerprint, 1 goes back to the offer. */
class LaterDialogAction(private val which: Int, private val activity: SetFingerprintActivity) : () -> Unit {
    override fun invoke() {
        if (which == 0) RegisterResultObserver.openMain(activity) else activity.dialogCustom.dismiss()
    }
}
