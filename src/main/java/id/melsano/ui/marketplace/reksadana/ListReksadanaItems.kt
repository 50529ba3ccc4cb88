package id.melsano.ui.marketplace.reksadana

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import id.melsano.R
import id.melsano.model.response.ReksadanaModel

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

/** A fund's detail button (0) opens its detail, its order button (1) the order; request 10 reloads the list on return. */
class ReksadanaClickHandler(private val activity: ListReksadanaActivity) : (ReksadanaModel, Int, View, Int) -> Unit {
    override fun invoke(item: ReksadanaModel, position: Int, view: View, index: Int) {
        val screen = if (index == 0) "id.melsano.ui.marketplace.reksadana.detail.DetailReksadanaActivity" else "id.melsano.ui.marketplace.reksadana.order.ConfirmOrderReksadanaActivity"
        activity.startActivityForResult(Intent().setClassName(activity, screen).putExtra("id", item.id), 10)
    }
}

/** Hands each loaded page of funds to the list. */
class ListReksadanaNavigator(private val activity: ListReksadanaActivity) : Observer<PagedList<ReksadanaModel>> {
    override fun onChanged(value: PagedList<ReksadanaModel>) = activity.reksadanaAdapter.submitList(value)
}
