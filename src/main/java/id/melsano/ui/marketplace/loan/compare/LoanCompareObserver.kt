/*
 * Binds a list of up to three loans into the three side-by-side columns of the loan comparison
 * screen owned by the given activity. The list is read by position. The first entry fills column
 * one whenever it exists. The second and third entries fill columns two and three only when their
 * isChecked flag is set; otherwise those panels are hidden through the activity. Every column
 * formats the same fields the same way, so a formatting change made to one column has to be
 * repeated in the others.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.LoanDetailCompareActivity
import o.LoanViewUtils
import id.melsano.core.utils.formatCurrency

/**
 * Works as a one-argument function over the loan list, so it can be passed wherever a callback of
 * that type is expected. It keeps no state of its own beyond the activity reference, and each call
 * binds the columns from the list it receives.
 */
class LoanCompareObserver(private val defaults: LoanDetailCompareActivity) : Lambda<kotlin.Unit>(1), (ArrayList<MarketplaceLoanModel>) -> kotlin.Unit {
    override fun invoke(loanList: ArrayList<MarketplaceLoanModel>) {
        // Column one has no isChecked test and no hide branch. With an empty list it is left
        // exactly as it was.
        loanList.getOrNull(0)?.let {
            with(defaults.binding) {
                tvBorrowerName1.text = it.borrowerName.orEmptyData()

                if (it.isMicroProductiveLoan) {
                    ivBorrowerType1.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mprivate))
                } else {
                    ivBorrowerType1.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mpcorporate))
                }

                LoanViewUtils.setLoanGradeImage(ivLoanGrade1, it.loanGrade, defaults)
                // The annual rate is truncated, not rounded, before it is labelled. A ratePA of
                // 12.75 becomes 12 and the label gets "12"; a null rate gives "0".
                tvRate1.text = LoanViewUtils.rateLabel(
                    defaults, (it.ratePA?.toDouble() ?: 0.0).toInt().toString())
                // The click handler captures this loan, so tapping the detail link builds a
                // SetupLoanOneAction for the loan bound in this call and invokes it.
                defaults.bindClick(textViewDetail1) { SetupLoanOneAction(defaults, it)() }

                // A null amount is shown as a formatted 0 instead of being left blank.
                tvLoanAmount1.text = (it.loanAmount?.toLong() ?: 0).formatCurrency(defaults)
                tvProductType1.text = it.loanProductType.orEmptyData()
                tvIndustry1.text = it.borrowerIndustry.orEmptyData()
                // The due date is always formatted with an English locale, so month names stay in
                // English whatever the device language.
                tvDueDate1.text = it.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))
                // A tenor of type "D" is counted in days, any other in months
                tvTenor1.text = if (it.loanTenor?.type.orEmpty() == "D") {
                    // For example, a tenor of type "D" with count 30 fills x_days with "30". A
                    // null count fills the string with "0" instead.
                    defaults.getString(id.melsano.R.string.x_days, (it.loanTenor?.count?.toInt() ?: 0).toString())
                } else {
                    defaults.getString(id.melsano.R.string.x_months, (it.loanTenor?.count?.toInt() ?: 0).toString())
                }

                // A missing payment type is passed on as code 0, and LoanViewUtils decides what
                // label that code gets.
                tvPaymentType1.text = LoanViewUtils.paymentTypeLabel(it.paymentType?.toInt() ?: 0, defaults)
            }
        }

        // A second entry that exists but is unchecked is treated like a missing one and hides the
        // panel. Only the unchecked case also records an uncheck event.
        loanList.getOrNull(1)?.let {
            if (it.isChecked) {
                with(defaults.binding) {
                    selectedLoan2.visible()
                    ivClose2.visible()
                    emptyLoan2.gone()
                    // Show the filled card, enable its checkbox and apply the orange-bordered
                    // background before filling in its fields.
                    loan2Check.isEnabled = true

                    loan2Background.background = defaults.getDrawableCompat(id.melsano.R.drawable.bg_white_rounded_border_orange_16dp)

                    tvBorrowerName2.text = it.borrowerName.orEmptyData()

                    if (it.isMicroProductiveLoan) {
                        ivBorrowerType2.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mprivate))
                    } else {
                        ivBorrowerType2.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mpcorporate))
                    }

                    LoanViewUtils.setLoanGradeImage(ivLoanGrade2, it.loanGrade, defaults)
                    tvRate2.text = LoanViewUtils.rateLabel(
                        defaults, (it.ratePA?.toDouble() ?: 0.0).toInt().toString())
                    defaults.bindClick(textViewDetail2) { SetupLoanTwoAction(defaults, it)() }

                    tvLoanAmount2.text = (it.loanAmount?.toLong() ?: 0).formatCurrency(defaults)
                    tvProductType2.text = it.loanProductType.orEmptyData()
                    tvIndustry2.text = it.borrowerIndustry.orEmptyData()
                    tvDueDate2.text = it.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))
                    tvTenor2.text = if (it.loanTenor?.type.orEmpty() == "D") {
                        defaults.getString(id.melsano.R.string.x_days, (it.loanTenor?.count?.toInt() ?: 0).toString())
                    } else {
                        defaults.getString(id.melsano.R.string.x_months, (it.loanTenor?.count?.toInt() ?: 0).toString())
                    }

                    tvPaymentType2.text = LoanViewUtils.paymentTypeLabel(it.paymentType?.toInt() ?: 0, defaults)
                }
            } else {
                // launch returns without waiting for the tracking call, so the panel is hidden
                // right away instead of after tracking finishes.
                LoanViewUtils.coroutineScopeOf(defaults).launch {
                    defaults.trackUncheckSelectedLoan()
                }

                defaults.hideLoan2Panel()
            }
        } ?: run {
            defaults.hideLoan2Panel()
        }

        // The third column follows the same rules as the second, except that an unchecked third
        // loan is hidden without any tracking call.
        loanList.getOrNull(2)?.let {
            if (it.isChecked) {
                with(defaults.binding) {
                    selectedLoan3.visible()
                    ivClose3.visible()
                    emptyLoan3.gone()
                    loan3Check.isEnabled = true

                    loan3Background.background = defaults.getDrawableCompat(id.melsano.R.drawable.bg_white_rounded_border_orange_16dp)

                    tvBorrowerName3.text = it.borrowerName.orEmptyData()

                    if (it.isMicroProductiveLoan) {
                        ivBorrowerType3.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mprivate))
                    } else {
                        ivBorrowerType3.setImageDrawable(defaults.getDrawableCompat(id.melsano.R.drawable.ic_borrower_mpcorporate))
                    }

                    LoanViewUtils.setLoanGradeImage(ivLoanGrade3, it.loanGrade, defaults)
                    tvRate3.text = LoanViewUtils.rateLabel(
                        defaults, (it.ratePA?.toDouble() ?: 0.0).toInt().toString())
                    // As in the other columns, the detail action is built for the loan bound in
                    // this call, here through SetupLoanThreeAction.
                    defaults.bindClick(textViewDetail3) { SetupLoanThreeAction(defaults, it)() }
                    tvLoanAmount3.text = (it.loanAmount?.toLong() ?: 0).formatCurrency(defaults)
                    tvProductType3.text = it.loanProductType.orEmptyData()
                    tvIndustry3.text = it.borrowerIndustry.orEmptyData()
                    tvDueDate3.text = it.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))

                    tvTenor3.text = if (it.loanTenor?.type.orEmpty() == "D") {
                        defaults.getString(id.melsano.R.string.x_days, (it.loanTenor?.count?.toInt() ?: 0).toString())
                    } else {
                        defaults.getString(id.melsano.R.string.x_months, (it.loanTenor?.count?.toInt() ?: 0).toString())
                    }

                    tvPaymentType3.text = LoanViewUtils.paymentTypeLabel(it.paymentType?.toInt() ?: 0, defaults)
                    loan3Check.isEnabled = true
                }
            } else {
                defaults.hideLoan3Panel()
            }
        } ?: run {
            defaults.hideLoan3Panel()
        }
    }
}
