/*
 * Opens LoginActivity from the fragment's host activity, then finishAffinity closes that activity
 * and those below it that share its affinity, so back cannot return here.
 */
package id.melsano.ui.portofolio.reksadana

import android.content.Intent
import app.LoginActivity
import app.ReksaDanaFragment

class ReksaDanaFragmentWaitingVerifLayout21(private val fragment: ReksaDanaFragment) : Function0<Unit> {
  override fun invoke() {
    openLogin()
  }

  private fun openLogin() {
        val act = fragment.requireActivity()
        val intent = Intent(act, LoginActivity::class.java)
        act.startActivity(intent)
        act.finishAffinity()
    }

}
