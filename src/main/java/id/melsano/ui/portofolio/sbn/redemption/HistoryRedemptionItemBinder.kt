/*
 * Writes a redemption's date, nominal and status into the row's three text views as they arrive.
 * The position is not read.
 */
package id.melsano.ui.portofolio.sbn.redemption

import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.common.util.toAmountText
import id.melsano.model.response.DataPortofolioSbn

/** Binds one past redemption (date, amount, status) to its row of the redemption history. */
class HistoryRedemptionItemBinder(private val activity: HistoryRedemptionActivity) : (DataPortofolioSbn, View, Int) -> Unit {
    override fun invoke(item: DataPortofolioSbn, view: View, position: Int) {
        view.findViewById<TextView>(R.id.tv_redeem_date).text = item.redeemDate
        // A null nominal sets null text, so the row shows it blank. Otherwise toAmountText formats
        // it with the activity.
        view.findViewById<TextView>(R.id.tv_redeem_nominal).text = item.nominal?.toAmountText(activity)
        view.findViewById<TextView>(R.id.tv_redeem_status).text = item.status
    }
}
