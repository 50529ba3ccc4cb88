package id.melsano.ui.rdl

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import common.RdlResponse
import id.melsano.R
import id.melsano.model.response.RdlInformationResponse

/** A fund account row of the RDL profile (written from RdlProfileActivity): its bank, account number and holder. */
object RdlInfoItemBinder : (RdlInformationResponse, View, Int) -> Unit {
    override fun invoke(item: RdlInformationResponse, view: View, position: Int) {
        view.findViewById<TextView>(R.id.tv_bank_name).text = item.bankName
        view.findViewById<TextView>(R.id.tv_account_number).text = item.bankAccountNumber
        view.findViewById<TextView>(R.id.tv_account_owner).text = item.bankHolderName
    }
}

/** A row's "add an account" part opens the RDL registration's first screen. */
class RdlItemListener(private val activity: RdlProfileActivity) : (RdlInformationResponse, Int, View, Int) -> Unit {
    override fun invoke(item: RdlInformationResponse, position: Int, view: View, index: Int) {
        activity.startActivity(Intent(activity, RdlInfoActivity::class.java))
    }
}

class RdlLastUpdateObserver(private val activity: RdlProfileActivity) : (String) -> Unit {
    override fun invoke(lastUpdate: String) {
        activity.findViewById<TextView>(R.id.tv_last_update).text = lastUpdate
    }
}

/** The bank sent an SMS code for the balance check: it is confirmed on the code screen, which answers on request code 498. */
class RdlBalanceObserver(private val activity: RdlProfileActivity) : (RdlResponse) -> Unit {
    override fun invoke(inquiry: RdlResponse) {
        activity.startActivityForResult(Intent(activity, ConfirmOtpRdlActivity::class.java).putExtras(bundleOf(
            "type_verify" to "inquiry_balance", "otp_meta_data" to inquiry.otpMetaData, "otp_expire_time" to (inquiry.otpExpireTime ?: 0))), 498)
    }
}

/** An unregistered account closes the profile. */
class RdlUnregObserver(private val activity: RdlProfileActivity) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (done) activity.finish()
    }
}
