package id.melsano.ui.marketplace.reksadana

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import id.melsano.R
import app.network.OrderReksadanaRequest
import id.melsano.model.response.ReksadanaModel
import id.melsano.ui.marketplace.reksadana.order.ConfirmOrderReksadanaActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import o.ReksadanaDetailActivity

/** Shows one fund: its name, type and risk level. */
fun View.bindReksadana(item: ReksadanaModel) {
    findViewById<TextView>(R.id.tv_reksadana_name).text = item.productName
    findViewById<TextView>(R.id.tv_reksadana_type).text = listOfNotNull(item.productType?.text, item.riskLevel?.text).joinToString(" · ")
}

/** The screen's common tracking properties: its page source. */
class TrackingInfo(private val pairs: Array<Pair<String, String>>) {
    fun pairs() = pairs
}

internal fun ListReksadanaActivity.trackingInfo() = TrackingInfo(arrayOf("page source" to ListReksadanaActivity::class.java.name))

/** A fund's detail button (0) opens its detail, its order button (1) the order's confirmation; request 10 reloads the list on return. */
class ReksadanaClickHandler(private val activity: ListReksadanaActivity) : (ReksadanaModel, Int, View, Int) -> Unit {
    override fun invoke(item: ReksadanaModel, position: Int, view: View, index: Int) {
        if (index == 0) {
            activity.startActivityForResult(Intent(activity, ReksadanaDetailActivity::class.java).putExtra("id", item.id).putExtra("reksadana_model", item), 10)
            return
        }
        // The order of the fund's minimum purchase (no amount form is in the tree).
        activity.startActivityForResult(Intent(activity, ConfirmOrderReksadanaActivity::class.java)
            .putExtra("funding_request", OrderReksadanaRequest((item.minimumBuy ?: 0).toDouble(), item.id.orEmpty()))
            .putExtra("reksadana_model", item)
            .putExtra("cash_in_hand", activity.getViewModel<ListReksadanaViewModel>().cashInHand.value), 10)
    }
}

/** Hands each loaded page of funds to the list. */
class ListReksadanaNavigator(private val activity: ListReksadanaActivity) : Observer<PagedList<ReksadanaModel>> {
    override fun onChanged(value: PagedList<ReksadanaModel>) = activity.reksadanaAdapter.submitList(value)
}
