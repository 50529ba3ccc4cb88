/*
 * Opens LoginActivity from the fragment's host activity, then finishAffinity closes that activity
 * and those below it that share its affinity.
 */
package id.melsano.ui.portofolio.sbn

import android.content.Intent
import app.LoginActivity
import app.SbnFragment

class SbnFragmentWaitingVerifLayout21(private val fragment: SbnFragment) : Function0<Unit> {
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
