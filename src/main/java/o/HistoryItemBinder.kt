package o

import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.getColorCompat
import id.melsano.model.response.HistoryReksadanaModel

/**
 * Binds one history row. The activity supplies strings for the transaction labels, and the view
 * context supplies colours and amount formatting.
 */
internal class HistoryItemBinder(
    private val activity: ReksadanaHistoryActivity
) : (HistoryReksadanaModel, HistoryItemBinding) -> Unit {

    override fun invoke(model: HistoryReksadanaModel, binding: HistoryItemBinding) {
        val ctx = activity

        binding.productName.text = model.productFundManager
        binding.trxDate.text = model.trxDate
        binding.statusText.text = model.trxStatus?.text
        // A null amount leaves the amount text null. Otherwise it is formatted as whole rupiah.
        binding.amount.text = model.trxAmount?.let { amount ->
            amount.toLong().formatCurrency(binding.root.context)
        }

        // Only the "INPROGRESS" status type sets a colour on the status text here.
        if (model.trxStatus?.type == "INPROGRESS") {
            binding.statusText.setTextColor(
                binding.root.context.getColorCompat(R.color.v3_orange)
            )
        }

        if (model.trxTypeName == "BUY") {
            binding.typeLabel.text = ctx.getString(R.string.transaction_type_label)
            binding.label2.text = ctx.getString(R.string.fee)
            binding.label3.text = ctx.getString(R.string.total_transfer)
        }
    }
}
