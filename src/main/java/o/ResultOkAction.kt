package o

import id.melsano.core.utils.setResultOK

class ResultOkAction(private val activity: ConfirmOtpSellActivity) : () -> Unit {
    /**
     * Every call sets the activity's result to OK.
     */
    override fun invoke() {
        activity.setResultOK()
    }
}
