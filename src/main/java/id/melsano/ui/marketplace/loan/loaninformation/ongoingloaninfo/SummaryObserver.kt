/*
 * Writes a LoanRepaymentSummary into the bullet and installment views. Amounts are formatted with
 * CurrencyFormatter and counts go through the deals_price string. Each section's view-more button
 * is then wired to open its payment screen with this observer's loanStatus, and these click
 * actions are rebuilt on every summary.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import o.CurrencyFormatter
import app.LoanRepaymentSummary
import app.OngoingLoanInfoActivity

import id.melsano.R
import id.melsano.model.response.LoanStatusModel

import java.util.Locale

internal class SummaryObserver(
    private val activity: OngoingLoanInfoActivity,
    private val loanStatus: LoanStatusModel,
) : (LoanRepaymentSummary) -> Unit {

    override fun invoke(summary: LoanRepaymentSummary) {
        // Bullet
        with(activity.binding) {
            tvTotalAmount.text = CurrencyFormatter.format(activity, summary.totalAmount)
            // Counts are turned into strings before being passed as the format argument, so
            // deals_price needs a placeholder that accepts a string.
            tvTotalCount.text = activity.getString(R.string.deals_price, summary.totalCount.toString())

            tvBulletAmount.text = CurrencyFormatter.format(activity, summary.bulletAmount)
            tvBulletCount.text = activity.getString(R.string.deals_price, summary.bulletCount.toString())

            tvBulletBAmount.text = CurrencyFormatter.format(activity, summary.bulletBAmount)
            tvBulletBCount.text = activity.getString(R.string.deals_price, summary.bulletBCount.toString())

            tvBulletLAmount.text = CurrencyFormatter.format(activity, summary.bulletLAmount)
            tvBulletLCount.text = activity.getString(R.string.deals_price, summary.bulletLCount.toString())

            activity.setOnClick(btnBulletPaymentViewMore, BulletPaymentClick(activity, loanStatus))
        }

        // Installment
        with(activity.binding) {
            // The size check runs on the formatted text, not the number. In English a 16-character
            // result keeps the default style, while 17 or more switches both the label and the
            // amount to TextViewSmall. Nothing here switches them back, so the small style stays
            // on later summaries.
            val installmentAmount = CurrencyFormatter.format(activity, summary.installmentAmount)
            // Smaller text for long amounts in the English locale
            if (Locale.getDefault().language == "en" && installmentAmount.length >= 17) {
                tvInstallmentAmountLabel.setTextAppearance(R.style.TextViewSmall)
                tvInstallmentAmount.setTextAppearance(R.style.TextViewSmall)
            }
            tvInstallmentAmount.text = installmentAmount
            tvInstallmentCount.text = activity.getString(R.string.deals_price, summary.installmentCount.toString())

            tvPaidPAmount.text = CurrencyFormatter.format(activity, summary.paidPAmount)

            tvPaidBAmount.text = CurrencyFormatter.format(activity, summary.paidBAmount)

            tvPaidLAmount.text = CurrencyFormatter.format(activity, summary.paidLAmount)

            activity.setOnClick(btnInstallmentPaymentViewMore, InstallmentPaymentClick(activity, loanStatus))
        }
    }
}
