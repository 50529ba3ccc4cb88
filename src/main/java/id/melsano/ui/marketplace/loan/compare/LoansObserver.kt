/*
 * Redraws the comparison tray each time the loan list changes. The adapter receives the full list,
 * and the first three checked loans fill slots one to three in order. Each filled slot shows the
 * borrower name, profile icon, grade image and rate, with a click handler that carries its slot
 * number. An empty slot hides itself and shows its placeholder. A fourth or later checked loan
 * gets no slot.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import o.LoanViewUtils

class LoansObserver(private val activity: LoanCompareActivity) : (ArrayList<MarketplaceLoanModel>) -> Unit {
    override fun invoke(loans: ArrayList<MarketplaceLoanModel>) {
        activity.adapter.setData(loans)
        // The filter keeps list order, so a slot number is the loan's position among checked
        // loans, not its position in the full list.
        val selectedLoans = loans.filter { it.isChecked }

        // First Loan
        with(activity.viewBinding) {
            selectedLoans.getOrNull(0)?.let { loan ->
                selectedLoan1.visible()
                ivClose1.visible()
                emptyLoan1.gone()
                btnCompare.isEnabled = false
                tvUserName1.text = loan.borrowerName.orEmptyData()
                if (loan.isMicroProductiveLoan) ivUser1.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_product_logo_profile))
                else ivUser1.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_loan_logo_profile))
                LoanViewUtils.setLoanGradeImage(ivLoanGrade1, loan.loanGrade, activity)
                // The rate is truncated, not rounded, before formatting: a ratePA of 12.9 shows as
                // 12, and a null rate shows as 0.
                val rate = activity.formatRate((loan.ratePA?.toDouble() ?: 0.0).toInt().toString())
                tvInterest1.text = rate
                // The listener is set again on each update, so a click always passes the loan that
                // is in slot 1 at that moment.
                selectedLoan1.setOnClickListener { activity.onLoanClick(loan, 1) }
            } ?: kotlin.run {
                selectedLoan1.gone()
                ivClose1.gone()
                emptyLoan1.visible()
                btnCompare.isEnabled = false
            }
        }

        // Second Loan
        with(activity.viewBinding) {
            selectedLoans.getOrNull(1)?.let { loan ->
                selectedLoan2.visible()
                emptyLoan2.gone()
                ivClose2.visible()
                tvUserName2.text = loan.borrowerName.orEmptyData()
                // The compare button ends up enabled only when a second loan exists. With 0 or 1
                // checked loans, slots one and two disable it. With 2 or 3, the second slot
                // enables it, and the third slot never turns it back off.
                btnCompare.isEnabled = true
                if (loan.isMicroProductiveLoan) ivUser2.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_product_logo_profile))
                else ivUser2.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_loan_logo_profile))
                LoanViewUtils.setLoanGradeImage(ivLoanGrade2, loan.loanGrade, activity)
                val rate = activity.formatRate((loan.ratePA?.toDouble() ?: 0.0).toInt().toString())
                tvInterest2.text = rate
                selectedLoan2.setOnClickListener { activity.onLoanClick(loan, 2) }
            } ?: kotlin.run {
                selectedLoan2.gone()
                ivClose2.gone()
                emptyLoan2.visible()
                btnCompare.isEnabled = false
            }
        }

        // Third Loan
        with(activity.viewBinding) {
            selectedLoans.getOrNull(2)?.let { loan ->
                selectedLoan3.visible()
                ivClose3.visible()
                emptyLoan3.gone()
                tvUserName3.text = loan.borrowerName.orEmptyData()
                btnCompare.isEnabled = true
                if (loan.isMicroProductiveLoan) ivUser3.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_product_logo_profile))
                else ivUser3.setImageDrawable(activity.getDrawableCompat(R.drawable.ic_loan_logo_profile))
                LoanViewUtils.setLoanGradeImage(ivLoanGrade3, loan.loanGrade, activity)
                val rate = activity.formatRate((loan.ratePA?.toDouble() ?: 0.0).toInt().toString())
                tvInterest3.text = rate
                selectedLoan3.setOnClickListener { activity.onLoanClick(loan, 3) }
            } ?: kotlin.run {
                selectedLoan3.gone()
                ivClose3.gone()
                emptyLoan3.visible()
            }
        }

        // Forces a full redraw of the list once the tray has been updated.
        activity.adapter.notifyDataSetChanged()
    }
}
