/*
 * Logs a terms and conditions click with the registration page source. It then opens the in-app
 * web page screen with a title and a terms-of-use address built on the app's base URL.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.AnalyticsManager
import o.AppUtils
import app.RegistrationLenderActivity
import id.melsano.ui.info.InfoViewActivity

class OpenTermsPage(private val activity: RegistrationLenderActivity) : () -> Unit {
  override fun invoke() {
    openPage()
  }

  /**
   * Calling invoke and calling this method directly both follow this path, so each open logs
   * exactly one event.
   */
  fun openPage() {
    AnalyticsManager.instance.moEngageTracking.trackEvent(
        "click terms and condition",
        "page source" to "registration",
    )
    with(activity) {
      // Opens the web page screen with its title and address
      val bundle: Bundle? = bundleOf(
          "web_page" to getString(2132021089),
          "web_url" to "${AppUtils.baseUrl(activity)}v2/general/get-page/term-of-use",
      )
      val intent = Intent(this, InfoViewActivity::class.java)
      if (bundle != null) intent.putExtras(bundle)
      startActivity(intent)
    }
  }
}
