package shared

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.melsano.model.response.HistoryTransactionData

/** The date header row of the transaction history (header_item). */
class HeaderItemBinding(private val rootView: LinearLayout, val tvHeaderDate: TextView) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

/** One transaction row of the history (trx_item). */
class TrxItemBinding(
    private val rootView: ConstraintLayout,
    val imvCih: ImageView,
    val imvIcon: ImageView,
    val imvInfoDetail: ImageView,
    val imvRdl: ImageView,
    val tvTrxAmount: TextView,
    val tvTrxDate: TextView,
    val tvTrxDesc: TextView,
    val tvTrxSource: TextView,
    val tvTrxType: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

class HeaderViewHolder(val binding: HeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A transaction row's holder; a tap on the row hands its transaction to onTransactionClick. */
class ContentViewHolder(
    val binding: TrxItemBinding,
    val onTransactionClick: (HistoryTransactionData) -> Unit,
    val context: Context
) : RecyclerView.ViewHolder(binding.root)
