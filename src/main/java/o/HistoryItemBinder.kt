/*
 * Fills one transaction-history row's binding from a HistoryReksadanaModel: product, date, status
 * text, formatted amount, status colour and, for purchase rows, three field labels. It is invoked
 * once per row with a model and its binding. Across calls it keeps one piece of state: the status
 * text colours captured from the first binding it sees.
 */
package o

import android.content.res.ColorStateList
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.getColorCompat
import id.melsano.model.response.HistoryReksadanaModel

internal class HistoryItemBinder(
    private val activity: ReksadanaHistoryActivity
) : (HistoryReksadanaModel, HistoryItemBinding) -> Unit {

    /**
     * Filled on the first invoke, before any recolouring happens, so later rows can restore the
     * layout's own status colours after an orange row.
     */
    private var defaultStatusColors: ColorStateList? = null

    override fun invoke(model: HistoryReksadanaModel, binding: HistoryItemBinding) {
        val ctx = activity
        // Only the first call reads the binding's colours; later calls reuse the cached value.
        val statusColors = defaultStatusColors
            ?: binding.statusText.textColors.also { defaultStatusColors = it }

        binding.productName.text = model.productFundManager
        binding.trxDate.text = model.trxDate
        binding.statusText.text = model.trxStatus?.text
        // A null amount leaves the amount text null. Otherwise it is formatted as whole rupiah.
        binding.amount.text = model.trxAmount?.let { amount ->
            amount.toLong().formatCurrency(binding.root.context)
        }

        // The "INPROGRESS" status type gets orange; other types get the layout's default colour.
        if (model.trxStatus?.type == "INPROGRESS") {
            binding.statusText.setTextColor(
                binding.root.context.getColorCompat(R.color.v3_orange)
            )
        } else {
            binding.statusText.setTextColor(statusColors)
        }

        // Only BUY rows set these three labels. Rows of other types leave them unchanged, so a
        // binding keeps whatever text it already holds.
        if (model.trxTypeName == "BUY") {
            binding.typeLabel.text = ctx.getString(R.string.transaction_type_label)
            binding.label2.text = ctx.getString(R.string.fee)
            binding.label3.text = ctx.getString(R.string.total_transfer)
        }
    }
}
