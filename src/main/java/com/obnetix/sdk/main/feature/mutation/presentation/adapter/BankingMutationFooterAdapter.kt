/*
 * Shows a single footer row while the paging append load is running; setFooterState turns
 * CombinedLoadStates into the row count.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationFooterVH

// The list's footer: one loading row while the next page loads.
class BankingMutationFooterAdapter : RecyclerView.Adapter<BankingMutationFooterVH>() {
    private var loading = false

    fun setFooterState(loadState: CombinedLoadStates) {
        val now = loadState.append is LoadState.Loading
        // Only a change in the loading state triggers a refresh, so repeated load-state events
        // with the same append state cost nothing.
        if (now != loading) {
            loading = now
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BankingMutationFooterVH.Companion.create(parent)

    /**
     * The row has no data to bind.
     */
    override fun onBindViewHolder(holder: BankingMutationFooterVH, position: Int) = Unit

    override fun getItemCount(): Int = if (loading) 1 else 0
}
