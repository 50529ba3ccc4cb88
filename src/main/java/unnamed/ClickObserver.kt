package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import id.melsano.model.response.SbnModel

/**
 * Opens the tapped bond series: index 0 (the detail button) its detail, 1 (the order button) its
 * order form; request 10 reloads the list when the screen comes back with RESULT_OK.
 */
class ClickObserver(private val index: Int, private val activity: Activity) : Observer<SbnModel> {
    override fun onChanged(value: SbnModel) {
        val screen = if (index == 0) "id.melsano.ui.marketplace.sbn.detail.DetailSbnActivity" else "id.melsano.ui.marketplace.sbn.funding.FundingSbnActivity"
        activity.startActivityForResult(Intent().setClassName(activity, screen).putExtra("sbn", value), 10)
    }
}
