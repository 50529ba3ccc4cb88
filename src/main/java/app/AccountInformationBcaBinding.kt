/*
 * Looks up every view of the BCA RDL account screen once, when the binding is constructed, so
 * AccountInformationBcaActivity reads them as plain fields afterwards. The companion's inflate is
 * the way in: it inflates the layout and hands the root to the constructor, and getRoot gives that
 * same root back to BaseActivity.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA RDL account screen's views (activity_account_information_bca). */
class AccountInformationBcaBinding(private val rootView: View) : ViewBinding {
    /**
     * The back, refresh and refresh-layout views are typed as plain View, because the activity
     * only sets their click handlers and visibility.
     */
    val imvBack: View = rootView.findViewById(R.id.imv_back)
    val imvRefresh: View = rootView.findViewById(R.id.imv_refresh)
    val layoutRefresh: View = rootView.findViewById(R.id.layout_refresh)
    val tvAvailableBalance: TextView = rootView.findViewById(R.id.tv_available_balance)
    val tvAccountNumber: TextView = rootView.findViewById(R.id.tv_account_number)
    val tvAccountHolder: TextView = rootView.findViewById(R.id.tv_account_holder)
    val tvAccountNumberDetail: TextView = rootView.findViewById(R.id.tv_account_number_detail)
    val tvAccountHolderDetail: TextView = rootView.findViewById(R.id.tv_account_holder_detail)
    val tvBankName: TextView = rootView.findViewById(R.id.tv_bank_name)
    val btnTopUp: Button = rootView.findViewById(R.id.btn_top_up)
    val btnWithdrawal: Button = rootView.findViewById(R.id.btn_withdrawal)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With a null parent and attachToRoot false, the root is not attached anywhere here;
         * BaseActivity.onCreate makes it the screen's content.
         */
        fun inflate(inflater: LayoutInflater) =
            AccountInformationBcaBinding(inflater.inflate(R.layout.activity_account_information_bca, null, false))
    }
}
