package id.melsano.ui.marketplace.loan.funding

import android.view.View
import app.FundingNotEnoughDialog

class FundingNotEnoughDialogInitView11(dialog: FundingNotEnoughDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        // The click handler always fails with a NullPointerException
        throw NullPointerException()
    }

}
