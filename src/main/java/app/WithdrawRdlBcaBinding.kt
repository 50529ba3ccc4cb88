/*
 * Inflates the withdrawal layout and finds its four views once, when the binding is built.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA RDL withdrawal screen's views (activity_withdraw_rdl_bca). */
class WithdrawRdlBcaBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup assigns a platform type to a non-null property, so an id missing from the layout
     * throws at construction rather than later.
     */
    val imvBack: View = rootView.findViewById(R.id.imv_back)
    val tvAvailableBalance: TextView = rootView.findViewById(R.id.tv_available_balance)
    val etAmount: EditText = rootView.findViewById(R.id.et_amount)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            WithdrawRdlBcaBinding(inflater.inflate(R.layout.activity_withdraw_rdl_bca, null, false))
    }
}
