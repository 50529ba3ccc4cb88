/*
 * Binds one history mutation entry to a row binding, choosing the title, icon, signed amount,
 * colours, status and note flag. Each choice is made by comparing the entry's category and note
 * with string resources read from the row's context. Because matching uses the current locale's
 * strings, entries whose text differs from those resources fall to the default branches.
 */
package o

import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.model.response.HistoryMutation

class HistoryMutationBinder(private val activity: CashInHandActivity) :
    (HistoryMutation, ItemHistoryMutationBinding, Int) -> Unit {

    override fun invoke(item: HistoryMutation, holder: ItemHistoryMutationBinding, position: Int) {
        holder.run {
            // All labels are read again from the row's own context each time a row is bound.
            val context = root.context
            val loanFunding = context.getString(2132018677)
            val topUp = context.getString(2132018708)
            val fundDisbursement = context.getString(2132018671)
            val autoWithdrawalTitle = context.getString(2132018656)
            val portfolioWithdrawal = context.getString(2132020549)
            val loanCancellation = context.getString(2132018676)
            val loanRepayment = context.getString(2132018678)
            val noteConfirm = context.getString(2132018681)
            val noteReject = context.getString(2132018685)
            val noteFullPayment = context.getString(2132018682)
            val notePartialRepayment = context.getString(2132018683)

            // Loan funding rows use the item's name as the title, and every other category uses
            // the category text itself. The same title goes to both the left and the centered
            // title views.
            val topicOfExpenditure =
                if (item.category == loanFunding) item.name else item.category
            titleText.text = topicOfExpenditure
            titleCenterText.text = topicOfExpenditure

            // Matching is by string equality and the first matching label wins. Fund disbursement
            // and auto withdrawal share one icon, and every unmatched category gets the default
            // icon.
            val icon = when (item.category) {
                topUp -> 2131235084
                loanFunding -> 2131234987
                fundDisbursement, autoWithdrawalTitle -> 2131234989
                loanCancellation -> 2131235082
                else -> 2131235083
            }
            imageView.setImageDrawable(context.getDrawableCompat(icon))
            // A null amount leaves the amount text null instead of being formatted as zero;
            // otherwise the amount is converted with toLong before formatting.
            var amount = if (item.amount != null) CurrencyFormatter.format(
                context,
                item.amount!!.toLong()
            ) else null

            // Only top-ups get a "+ " prefix. Fund disbursements get "- " only when the note
            // equals the confirm label, so a confirmed disbursement shows "- " before its
            // formatted amount. Every other case keeps the bare value.
            when (item.category) {
                topUp -> {
                    if (amount != null) amount = "+ " + amount
                }
                fundDisbursement -> {
                    if (item.note == noteConfirm && amount != null) amount = "- " + amount
                }
            }
            amountText.text = amount
            amountText.setTextColor(
                amountText.context.getColorCompat(
                    when (item.category) {
                        loanFunding, loanCancellation, loanRepayment -> 2131099729
                        fundDisbursement, autoWithdrawalTitle -> 2131100629
                        else -> 2131099677
                    }
                )
            )

            status.text = item.note
            // The status colour depends on the note, not the category. The literal "Pending" is
            // matched alongside the localized full-payment and partial-payment notes.
            status.setTextColor(
                context.getColorCompat(
                    when (item.note) {
                        noteReject -> 2131100347
                        noteConfirm -> 2131099677
                        "Pending", noteFullPayment, notePartialRepayment -> 2131100582
                        else -> 2131099729
                    }
                )
            )
            // For the two withdrawal categories, the flag passed to setNoteVisible is true only
            // when the note equals the confirm label. For all other categories, it is true when
            // the note is null or empty.
            if (item.category == autoWithdrawalTitle || item.category == portfolioWithdrawal) {
                CashInHandActivity.setNoteVisible(this, item.note == noteConfirm)
            } else {
                CashInHandActivity.setNoteVisible(this, item.note.isNullOrEmpty())
            }

            // The date string is handed to convertDate together with this fixed pattern.
            dateText.text = item.date.convertDate("yyyy-MM-dd HH:mm:ss")

        }
    }

}
