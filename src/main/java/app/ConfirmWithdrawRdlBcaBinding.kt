/*
 * Holds the confirmation screen's views, each found once by id when the binding is built from an
 * inflated root. inflate creates the layout with no parent and without attaching it, so the
 * activity must adopt getRoot() as its content. The flipper is the one view here that is not
 * filled in initView.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA RDL withdrawal confirmation's views (activity_confirm_withdraw_rdl_bca). */
class ConfirmWithdrawRdlBcaBinding(private val rootView: View) : ViewBinding {
    val imvBack: View = rootView.findViewById(R.id.imv_back)
    val flipper: ViewFlipper = rootView.findViewById(R.id.flipper)
    val tvBankName: TextView = rootView.findViewById(R.id.tv_bank_name)
    val tvAccountNumber: TextView = rootView.findViewById(R.id.tv_account_number)
    val tvWithdrawalAmount: TextView = rootView.findViewById(R.id.tv_withdrawal_amount)
    val tvWithdrawalFee: TextView = rootView.findViewById(R.id.tv_withdrawal_fee)
    val tvNettAmount: TextView = rootView.findViewById(R.id.tv_nett_amount)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With a null parent, the root's own layout_* attributes are not resolved against any
         * container at this point.
         */
        fun inflate(inflater: LayoutInflater) =
            ConfirmWithdrawRdlBcaBinding(inflater.inflate(R.layout.activity_confirm_withdraw_rdl_bca, null, false))
    }
}
