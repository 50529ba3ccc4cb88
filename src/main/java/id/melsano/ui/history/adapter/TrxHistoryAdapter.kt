/*
 * Shows a transaction history list in a RecyclerView and groups the rows under date headers.
 * submitList copies the incoming transactions and builds a flat items list with a
 * HeaderTransactionHistory before each run of equal formattedDate values. It then diffs that list
 * against the previous items through the injected DiffCallback and dispatches the changes. Adapter
 * positions index into items, so getItemViewType, onCreateViewHolder and onBindViewHolder all read
 * the same mixed list. Content rows are filled field by field from HistoryTransactionData, and
 * taps reach onItemClick through ContentViewHolder.
 */
package id.melsano.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.model.response.HeaderTransactionHistory
import id.melsano.model.response.HistoryTransactionData
import java.util.Locale
import shared.ContentViewHolder
import shared.HeaderItemBinding
import shared.HeaderViewHolder
import shared.TrxItemBinding

/**
 * onItemClick defaults to IgnoreItemClick and is handed, together with context, to every
 * ContentViewHolder this adapter creates.
 */
class TrxHistoryAdapter (
    private val diffCallback: DiffCallback,
    private val onItemClick: (HistoryTransactionData) -> Unit = IgnoreItemClick,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as view type values, HEADER as 0 and CONTENT as 1, so reordering the
     * constants changes what getItemViewType returns.
     */
    enum class HolderType {
        HEADER,
        CONTENT
    }

    /**
     * Holds the last list passed to submitList without headers, while items holds the same entries
     * with headers interleaved.
     */
    val transactions = arrayListOf<HistoryTransactionData>()
    private val items = arrayListOf<Any>()

    // binding
    private lateinit var headerItemBinding: HeaderItemBinding

    /**
     * At construction transactions is still empty, so this call leaves items empty.
     */
    init {
        val initialList = ArrayList(transactions)
        initialList.addAll(transactions)
        submitList(initialList)
    }

    fun submitList(list: List<HistoryTransactionData>) {
        transactions.clear()
        transactions.addAll(list)
        // This local shadows the field, and below, this.transactions is the input just copied, so
        // its indices line up with list.
        val transactions = arrayListOf<Any>()

        for (i in list.indices) {
            // A header goes before the first entry and wherever formattedDate differs from the
            // previous entry. For example, dates A, A, B give Header(A), t0, t1, Header(B), t2.
            // Equal dates that are not adjacent get separate headers.
            val isDateDifferent = if (i != 0) {
                this.transactions[i].formattedDate != this.transactions[i - 1].formattedDate
            } else true

            if (isDateDifferent) {
                transactions.add(HeaderTransactionHistory(
                    list[i].formattedDate
                ))
            }
            transactions.add(list[i])
        }

        // The old items must still be in place when the diff is computed. The list is replaced
        // only after calculateDiff and before dispatchUpdatesTo, so the counts the adapter reports
        // match getItemCount.
        diffCallback.setList(items, transactions)
        val result = DiffUtil.calculateDiff(diffCallback)
        this.items.clear()
        this.items.addAll(transactions)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any HeaderTransactionHistory in items is a header row, and every other element is treated as
     * content.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is HeaderTransactionHistory) HolderType.HEADER.ordinal
        else HolderType.CONTENT.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (getItemViewType(viewType) == HolderType.HEADER.ordinal) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.header_item, parent, false)
            val headerDate = view.findViewById<TextView>(id.melsano.R.id.tv_header_date)
                ?: throw missingView(view, id.melsano.R.id.tv_header_date)
            headerItemBinding = HeaderItemBinding(view as LinearLayout, headerDate)
            HeaderViewHolder(headerItemBinding)
        } else {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.trx_item, parent, false)
            val cih = view.findViewById<ImageView>(id.melsano.R.id.imv_cih)
                ?: throw missingView(view, id.melsano.R.id.imv_cih)
            val icon = view.findViewById<ImageView>(id.melsano.R.id.imv_icon)
                ?: throw missingView(view, id.melsano.R.id.imv_icon)
            val iDetail = view.findViewById<ImageView>(id.melsano.R.id.imv_info_detail)
                ?: throw missingView(view, id.melsano.R.id.imv_info_detail)
            val rdl = view.findViewById<ImageView>(id.melsano.R.id.imv_rdl)
                ?: throw missingView(view, id.melsano.R.id.imv_rdl)
            val amount = view.findViewById<TextView>(id.melsano.R.id.tv_trx_amount)
                ?: throw missingView(view, id.melsano.R.id.tv_trx_amount)
            val date = view.findViewById<TextView>(id.melsano.R.id.tv_trx_date)
                ?: throw missingView(view, id.melsano.R.id.tv_trx_date)
            val desc = view.findViewById<TextView>(id.melsano.R.id.tv_trx_desc)
                ?: throw missingView(view, id.melsano.R.id.tv_trx_desc)
            val source = view.findViewById<TextView>(id.melsano.R.id.tv_trx_source)
                ?: throw missingView(view, id.melsano.R.id.tv_trx_source)
            val type = view.findViewById<TextView>(id.melsano.R.id.tv_trx_type)
                ?: throw missingView(view, id.melsano.R.id.tv_trx_type)

            val itemBinding = TrxItemBinding(
                view as ConstraintLayout, cih,
                icon,
                iDetail,
                rdl,
                amount,
                date,
                desc,
                source,
                type
            )
            ContentViewHolder(itemBinding, onItemClick, context)
        }
    }

    /**
     * Builds the exception thrown when an inflated layout lacks an expected child and names the
     * missing ID by its resource name.
     */
    private fun missingView(view: View, viewId: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.adapterPosition

        if (getItemViewType(holder.adapterPosition) == HolderType.HEADER.ordinal) {
            val headerTransactionHistory = items[item] as HeaderTransactionHistory
            holder as HeaderViewHolder
            holder.binding.tvHeaderDate.text = headerTransactionHistory.date
        } else {
            val contentHistory = items[item] as HistoryTransactionData
            val contentHolder = holder as ContentViewHolder
            val binding = contentHolder.binding

            binding.tvTrxAmount.text = contentHistory.amount.formatted
            // green for incoming, red for outgoing, neutral otherwise
            binding.tvTrxAmount.setTextColor(
                binding.tvTrxAmount.context.getColorCompat(
                    if (contentHistory.amount.formatted.contains("+")) 2131099677
                    else if (contentHistory.amount.formatted.contains("-")) 2131100629
                    else 2131100576
                )
            )
            binding.tvTrxSource.text = contentHistory.transactionSource.text

            // Lowercasing with Locale.ROOT keeps the match independent of the device locale. A
            // null type compares unequal, so such rows show imvRdl. Exactly one of the two images
            // is visible.
            val isCih = contentHistory.transactionSource.type?.lowercase(Locale.ROOT) == "cih"
            binding.imvCih.visibility = if (isCih) View.VISIBLE else View.GONE
            binding.imvRdl.visibility = if (!isCih) View.VISIBLE else View.GONE

            // Several ids share an icon (8 and 1; 11, 5 and 4), and any id not listed falls to the
            // else value.
            val iconRes = when (contentHistory.transactionType.id) {
                8, 1 -> 2131235235
                2 -> 2131235230
                3 -> 2131235231
                12 -> 2131235227
                11, 5, 4 -> 2131235229
                9 -> 2131235232
                10 -> 2131235234
                6 -> 2131235228
                else -> 2131235233
            }
            binding.imvIcon.setImageDrawable(contentHolder.context.getDrawableCompat(iconRes))

            binding.tvTrxDate.text = contentHistory.transactionDate.convertDate("yyyy-MM-dd HH:mm:ss")
            binding.tvTrxType.text = contentHistory.transactionType.text
            // A null note leaves the text null through the safe call. Otherwise the note is
            // shortened by ellipsize with a limit of 32.
            binding.tvTrxDesc.text = contentHistory.note?.ellipsize(32)

            val typeId = contentHistory.transactionType.id
            // Only type id 4 shows the info detail image.
            binding.imvInfoDetail.visibility = if (typeId == 4) View.VISIBLE else View.GONE

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener { contentHolder.onTransactionClick(contentHistory) }

            // the note is hidden for confirmed transactions of types 11 and 5
            val currentTypeId = contentHistory.transactionType.id
            val isHiddenNoteType = currentTypeId == 11 || currentTypeId == 5
            // The status is compared with a localized string resource, so the note is hidden only
            // when status equals that text exactly in the current locale.
            val confirmed = binding.root.context.getString(R.string.global_confirmed)
            binding.tvTrxDesc.visibility =
                if (isHiddenNoteType && contentHistory.status == confirmed) View.GONE else View.VISIBLE
        }
    }

}
