package id.melsano.ui.profile

import android.content.Intent
import androidx.core.os.bundleOf
import o.ProfileFragment
import app.AnalyticsManager
import id.melsano.ui.info.InfoViewActivity

class BottomMenuSptAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click spt filling procedure"
        )

        val context = fragment.requireActivity()
        val bundle = bundleOf(
            "web_page" to fragment.getString(2132020605),

            "pdf_url" to fragment.preferenceManager.sptFillingUrl
        )
        val intent = Intent(context, InfoViewActivity::class.java)
        // If an InfoViewActivity is already in the task, the activities above it are cleared and
        // it receives this intent instead of a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
