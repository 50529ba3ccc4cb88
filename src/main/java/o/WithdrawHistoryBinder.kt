/*
 * Fills one withdraw history row from a HistoryWithdrawModel. The numeric status chooses the
 * status text and its color, and category 11 switches the row to the refund label and icon. The
 * amount and date are formatted last. For status -1 the amount is written twice, so the later
 * plain value and its color win.
 */
package o

import android.content.Context
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.gone
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.visible
import id.melsano.model.response.HistoryWithdrawModel

class WithdrawHistoryBinder(private val activity: WithdrawHistoryActivity) : (HistoryWithdrawModel, WithdrawHistoryItemBinding) -> Unit {
    override fun invoke(
        model: HistoryWithdrawModel,
        binding: WithdrawHistoryItemBinding,
    ) {
        val context: Context = activity
        // Status 1 and -1 each get their own string, while null or any other value, such as 0,
        // falls back to the third.
        val status = when(model.status?.toInt()){
            1 -> context.getString(2132018455)
            -1 -> context.getString(2132018465)
            else -> context.getString(2132018348)
        }
        binding.tvStatus.text = status

        // Category 11 replaces the withdraw label and icon and hides the status; other categories
        // show the status again and leave the label and icon untouched.
        when(model.category?.toInt()){
            11 -> {
                val refund = context.getString(2132020297)
                binding.tvWithdraw.text = refund
                binding.tvStatus.gone()
                val iconDrawable = getDrawableCompat(
                    binding.root.context,
                    2131234856
                )
                binding.imvIcon.setImageDrawable(iconDrawable)
            }
            else -> binding.tvStatus.visible()
        }

        // The color follows the same status split as the text, including the null fallback.
        binding.tvStatus.setTextColor(
            getColorCompat(
                binding.root.context,
                when (model.status?.toInt()) {
                    1 -> 2131100582
                    -1 -> 2131100629
                    else -> 2131099677
                }
            )
        )

        // The formatted amount goes into a string template, and a null amount passes null as the
        // format argument.
        binding.tvAmount.text =
            context.getString(2132017982, model.amount?.let { binding.root.context.formatAmount(it.toDouble()) }
            )

        when(model.status?.toInt()){
            -1 -> {
                // This must run after the template assignment above, because for status -1 it
                // replaces that text with the bare formatted amount, or null when the amount is
                // null.
                binding.tvAmount.text =
                model.amount?.let { binding.root.context.formatAmount(it.toDouble()) }
                binding.tvAmount.setTextColor(
                getColorCompat(
                binding.root.context,
                2131099729
                )
                )
            }
        }

        // Converts the timestamp from yyyy-MM-dd HH:mm:ss to day, short month name, year and time.
        binding.tvDate.text = convertDate(
            model.date,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMM yyyy HH:mm:ss"
        )
    }
}
