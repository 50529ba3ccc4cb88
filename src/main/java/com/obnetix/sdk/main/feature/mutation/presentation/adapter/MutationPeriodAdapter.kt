/*
 * Shows MutationPeriodResUI items through ListAdapter, which diffs each submitted list on a
 * background thread; the click callback is handed to each holder at bind time.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.MutationPeriodVH
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI

// The e-statement periods (months) of the mutation period sheet.
class MutationPeriodAdapter(
    private val onItemClick: (MutationPeriodResUI) -> Unit,
) : ListAdapter<MutationPeriodResUI, MutationPeriodVH>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MutationPeriodVH.Companion.create(parent)

    override fun onBindViewHolder(holder: MutationPeriodVH, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MutationPeriodResUI>() {
            // Items are matched by period, so two entries with the same period share a row
            // identity; contents then compare the whole object, so a change in any other field
            // rebinds that row.
            override fun areItemsTheSame(oldItem: MutationPeriodResUI, newItem: MutationPeriodResUI) = oldItem.period == newItem.period
            override fun areContentsTheSame(oldItem: MutationPeriodResUI, newItem: MutationPeriodResUI) = oldItem == newItem
        }
    }
}
