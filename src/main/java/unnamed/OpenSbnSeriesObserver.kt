package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import id.melsano.model.response.SbnModel
import id.melsano.ui.marketplace.sbn.detail.DetailSbnActivity
import id.melsano.ui.marketplace.sbn.funding.FundingSbnActivity

/**
 * Opens the tapped bond series: index 0 (the detail button) its detail, 1 (the order button) its
 * order form; request 10 reloads the list when the screen comes back with RESULT_OK.
 */
class OpenSbnSeriesObserver(private val index: Int, private val activity: Activity) : Observer<SbnModel> {
    override fun onChanged(value: SbnModel) {
        val intent = if (index == 0) Intent(activity, DetailSbnActivity::class.java).putExtra("go_to_detail_sbn", value)
        else Intent(activity, FundingSbnActivity::class.java).putExtra("order_sbn", value)
        activity.startActivityForResult(intent, 10)
    }
}
