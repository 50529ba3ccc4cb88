/*
 * Holds one loan row's binding and context for a RecyclerView, along with twelve nullable text
 * fields that this class never reads or writes. The companion helper switches a binding between a
 * centered-title layout and a borrower-plus-payment-type layout.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Passing binding.root to the superclass makes the binding's root view this holder's item view.
 */
class LoanViewHolder(@JvmField val binding: LoanItemBinding, @JvmField val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    @JvmField var initialIndex: String? = null
    @JvmField var iconText: String? = null
    @JvmField var borrowerText: String? = null
    @JvmField var amountText: String? = null
    @JvmField var titleText: String? = null
    @JvmField var dateText: String? = null
    @JvmField var statusText: String? = null
    @JvmField var subtitleText: String? = null
    @JvmField var labelText: String? = null
    @JvmField var noteText: String? = null
    @JvmField var extraText: String? = null
    @JvmField var repaymentAdapter: String? = null


    companion object {
        // Shows only the centered title when justLoan is set, otherwise borrower and payment type
        @JvmStatic
        fun toggleTitleCenter(dp: LoanItemBinding, justLoan: Boolean) {
            dp.apply {
                // tvBorrower and tvPaymentType always get the opposite visibility of
                // tvTitleCenter, so only one of the two layouts shows.
                tvBorrower.visibility = if (justLoan) View.GONE else View.VISIBLE
                tvPaymentType.visibility = if (justLoan) View.GONE else View.VISIBLE
                tvTitleCenter.visibility = if (justLoan) View.VISIBLE else View.GONE
            }
        }
    }
}
