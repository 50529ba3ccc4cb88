package app.main.ui.marketplace.sbn.detail

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.SbnModel
import id.melsano.ui.marketplace.sbn.detail.DetailSbnActivity
import id.melsano.ui.marketplace.sbn.funding.FundingSbnActivity

/** The stored lender (the user data the log-in keeps). */
val DetailSbnActivity.sessionManager: LoginResponse
    get() = Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)

/** The detail's order button: the series' order form (request 367 comes back when the order is placed). */
class OrderClickListener(private val activity: DetailSbnActivity, private val sbnModel: SbnModel) : View.OnClickListener {
    override fun onClick(v: View) =
        activity.startActivityForResult(Intent(activity, FundingSbnActivity::class.java).putExtra("order_sbn", sbnModel), 367)
}
