package o

import id.melsano.core.utils.setResultOK
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity

class ResultOkCallback(private val activity: ConfirmOtpSellActivity) : () -> Unit {
    /**
     * Every call sets the activity's result to OK.
     */
    override fun invoke() {
        activity.setResultOK()
    }
}
