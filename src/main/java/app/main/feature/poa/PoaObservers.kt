package app.main.feature.poa

import android.content.Intent
import androidx.core.os.bundleOf
import common.RdlResponse
import id.melsano.core.utils.showToast
import id.melsano.ui.rdl.ConfirmOtpRdlActivity
import id.melsano.model.response.FundingResponse
import id.melsano.ui.marketplace.loan.funding.FundingSuccessActivity
import id.melsano.ui.poa.POAActivity

/** A done funding opens the success screen, answered on request code 367 as the RDL one is. */
class FundingResultObserver(private val activity: POAActivity) : (FundingResponse) -> Unit {
    override fun invoke(funding: FundingResponse) {
        activity.progressBarDialog.dismiss()
        activity.startActivityForResult(
            Intent(activity, FundingSuccessActivity::class.java).putExtras(bundleOf("funding_success" to funding)), 367
        )
    }
}

/** An RDL funding goes on to its SMS-code confirmation, answered on request code 498. */
class FundingRdlResultObserver(private val activity: POAActivity) : (RdlResponse) -> Unit {
    override fun invoke(funding: RdlResponse) {
        activity.progressBarDialog.dismiss()
        activity.startActivityForResult(
            Intent(activity, ConfirmOtpRdlActivity::class.java).putExtras(bundleOf("type_verify" to "funding_rdl",
                "otp_meta_data" to funding.otpMetaData, "otp_expire_time" to (funding.otpExpireTime ?: 0))), 498
        )
    }
}

/** A refused request: the server's message is shown. */
class ErrorMessageObserver(private val activity: POAActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.progressBarDialog.dismiss()
        message?.let { activity.showToast(it) }
    }
}
