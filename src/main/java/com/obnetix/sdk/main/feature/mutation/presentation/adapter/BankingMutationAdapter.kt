/*
 * Binds paged BankingTrxResponseUI items to two kinds of view holder. getItemViewType peeks at
 * each item to choose HEADER or CONTENT, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts it back by the item's type. Only content rows receive the click callback.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationContentVH
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationHeaderVH
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

// The mutation list: date headers between the transactions of each day.
class BankingMutationAdapter(
    private val onItemClickListener: (BankingTrxResponseUI.Content) -> Unit,
) : PagingDataAdapter<BankingTrxResponseUI, RecyclerView.ViewHolder>(DIFF) {

    /**
     * peek, unlike getItem, does not trigger a page load; a null placeholder falls into CONTENT.
     */
    override fun getItemViewType(position: Int): Int =
        if (peek(position) is BankingTrxResponseUI.Header) HEADER else CONTENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) BankingMutationHeaderVH.Companion.create(parent)
        else BankingMutationContentVH.create(parent, onItemClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem may trigger loading of more pages; the casts hold because the view type was
        // chosen from the same item.
        when (val item = getItem(position)) {
            is BankingTrxResponseUI.Header -> (holder as BankingMutationHeaderVH).bind(item)
            is BankingTrxResponseUI.Content -> (holder as BankingMutationContentVH).bind(item)
            // Null is a placeholder not yet loaded; the holder is left unbound.
            null -> Unit
        }
    }

    private companion object {
        const val HEADER = 0
        const val CONTENT = 1
        val DIFF = object : DiffUtil.ItemCallback<BankingTrxResponseUI>() {
            // Identity is full equality, so a changed item counts as removed and inserted rather
            // than updated.
            override fun areItemsTheSame(oldItem: BankingTrxResponseUI, newItem: BankingTrxResponseUI) = oldItem == newItem
            override fun areContentsTheSame(oldItem: BankingTrxResponseUI, newItem: BankingTrxResponseUI) = oldItem == newItem
        }
    }
}
