/*
 * Shows one banking mutation row. create inflates the row layout without attaching it to the
 * parent, and bind copies an item's category, notes, amount, icon and amount color onto the
 * chooser widget. The click listener is set once in init and reads mutationDetail, so a click
 * passes on whichever item was bound last.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ItemBankingMutationContentBinding
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser

class BankingMutationContentVH(
    private val binding: ItemBankingMutationContentBinding,
    onItemClickListener: (BankingTrxResponseUI.Content) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so a click before then does nothing.
     */
    var mutationDetail: BankingTrxResponseUI.Content? = null

    init {
        binding.swcMutation.setOnClickListener {
            mutationDetail?.let {
                onItemClickListener(it)
            }
        }
    }

    /**
     * Returns the configured widget itself, not the holder.
     */
    fun bind(item: BankingTrxResponseUI.Content): ObnetixWalletChooser =
        binding.swcMutation.apply {
            mutationDetail = item
            setTitle(item.category)
            setDescription(item.notes)
            setRightItem(item.amount)
            setLefttItemResource(item.icon)
            setTextRightColor(context.loadColor(item.amountColor))
        }

    companion object {
        fun create(
            viewGroup: ViewGroup,
            onItemClickListener: (BankingTrxResponseUI.Content) -> Unit
        ) = BankingMutationContentVH(
            ItemBankingMutationContentBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_banking_mutation_content, viewGroup, false)
            ),
            onItemClickListener
        )
    }
}
