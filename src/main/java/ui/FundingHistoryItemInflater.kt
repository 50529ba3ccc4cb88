/*
 * Inflates one funding-history row binding from the parent's context, as a function value taking
 * the parent ViewGroup.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal object FundingHistoryItemInflater : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding = ItemFundingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent)
}
