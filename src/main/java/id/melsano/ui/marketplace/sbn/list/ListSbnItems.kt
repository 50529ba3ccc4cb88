package id.melsano.ui.marketplace.sbn.list

import id.melsano.ui.marketplace.register.RegisterAdditionalDataActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.SbnModel
import shared.SectionMenuActivity

/** The list's item identity (SbnModel is a data class). */
fun viewHolderSource() = ItemDiffCallback<SbnModel>()

/** The stored lender (the user data the log-in keeps). */
internal val ListSbnActivity.userData: LoginResponse
    get() = com.google.gson.Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)

/** Shows one series: its name and coupon. */
class SbnItemBinder(private val activity: ListSbnActivity) : (SbnModel, View, Int) -> Unit {
    override fun invoke(item: SbnModel, view: View, position: Int) {
        view.findViewById<TextView>(R.id.tv_sbn_series).text = item.seri
        view.findViewById<TextView>(R.id.tv_sbn_coupon).text = activity.getString(R.string.sbn_coupon, item.tingkatKupon.toString())
    }
}

/** The detail button (0) and the order button (1) of a series. */
class SbnItemClickListener(private val activity: ListSbnActivity) : (SbnModel, Int, View, Int) -> Unit {
    override fun invoke(item: SbnModel, position: Int, view: View, index: Int) {
        (if (index == 0) activity.viewModel.detailEvent else activity.viewModel.orderEvent).value = item
    }
}

/** The list child when there are series on offer, the empty child when none. */
class SbnStatusObserver(private val activity: ListSbnActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = if (value) 0 else 1
    }
}

/** Puts the loaded series into the list. */
class SbnDetailsObserver(private val activity: ListSbnActivity) : Observer<List<SbnModel>> {
    override fun onChanged(value: List<SbnModel>) {
        activity.findViewById<RecyclerView>(R.id.rv_sbn).adapter = activity.sbnAdapter
        activity.sbnAdapter.setData(value)
    }
}

/** Waiting for the SBN verification: back to where the list was opened from. */
class WaitVerifClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}

/** An incomplete SBN registration: the registration form (request 10 reloads on return). */
class CompleteDataClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.startActivityForResult(
        Intent(activity, RegisterAdditionalDataActivity::class.java).putExtra("type", "sbn"), 10)
}

/** An unverified lender: the completing-data menu. */
class ToProfileClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.startActivityForResult(Intent(activity, SectionMenuActivity::class.java), 10)
}
