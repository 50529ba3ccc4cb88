package o

import android.view.View
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import java.util.Locale
import kotlin.math.abs

internal class LoanItemBinder(
    private val activity: LoanCompareActivity
) : (MarketplaceLoanModel, LoanItemBinding, Int) -> Unit {
  override fun invoke(loan: MarketplaceLoanModel, binding: LoanItemBinding, position: Int) {
    val context = activity
    val img = binding.tvRibbon
    img.setText(loan.ribbon.text.orEmptyData())
    binding.tvBorrowerName.setText(loan.borrowerName.orEmptyData())
    // The industry is ellipsized at 15 characters, and a null industry shows "-".
    val borrowerIndustry = loan.borrowerIndustry?.ellipsize(15) ?: "-"
    binding.tvBorrowerIndustry.setText(borrowerIndustry)
    val paymentType = LoanViewUtils.paymentTypeLabel(loan.paymentType?.toInt() ?: 0, context)
    binding.paymentMethod.setText(paymentType)
    // Amounts above Int.MAX_VALUE wrap when they are narrowed to Int.
    val totalLoanAmount = (loan.loanAmount?.toLong() ?: 0L).toInt()
    val root = binding.root
    binding.tvLoanAmount.setText(AmountFormatter.formatAmount(totalLoanAmount, root.context))
    val totalInvestedAmount = (loan.loanAmountInvested?.toLong() ?: 0L).toDouble()
    // Gives the funded percentage: 25,000,000 invested of 100,000,000 gives 25. A missing loan
    // amount divides by 1.
    binding.pbFunding.setProgress((totalInvestedAmount / (loan.loanAmount?.toLong() ?: 1L) * 100.0).toInt())
    val availableAmount = (loan.availableFundingAmount?.toLong() ?: 0L).toDouble()
    // Remaining funding is shown as "funded", in billions, in millions or as a plain amount
    val totalAmount = when {
      availableAmount == 0.0 -> context.getString(2132019347)
      availableAmount > 1E09 -> context.getString(2132017232, (availableAmount / 1E09).toInt().toString())
      availableAmount > 1E06 -> context.getString(2132019760, (availableAmount / 1E06).toInt().toString())
      else -> AmountFormatter.formatAmount(availableAmount.toInt(), context)
    }
    binding.tvAvailableFunding.setText(totalAmount)
    val dueDate = loan.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))
    binding.tvDueDate.setText(dueDate)
    // The absolute value makes a negative remaining-day count display as positive.
    val leftDays = context.getString(2132017980, abs(loan.remainingListingDay?.toInt() ?: 0).toString())
    binding.tvRemainingDays.setText(leftDays)
    val lenderInvestAmount = loan.lenderInvestAmount
    val tvLoanDesc = binding.tvLoanDesc
    // The description shows only for a positive lender amount and is hidden otherwise.
    if (lenderInvestAmount != null && lenderInvestAmount.toLong() > 0.0) {
      tvLoanDesc.visible()
      val investedText = AmountFormatter.formatInvestAmount(root.context, lenderInvestAmount.toLong())
      tvLoanDesc.setText(context.getString(2132019117, investedText))
    } else {
      tvLoanDesc.gone()
    }
    val tenorType = loan.loanTenor?.type
    // "D" tenors are counted in days, all others in months
    val tenor = if ((tenorType ?: "") == "D") {
      context.getString(2132018969, (loan.loanTenor?.count?.toInt() ?: 0).toString())
    } else {
      context.getString(2132018970, (loan.loanTenor?.count?.toInt() ?: 0).toString())
    }
    binding.tvTenor.setText(tenor)
    // The rate is truncated to a whole number, so 12.75 shows 12.
    val amount = LoanViewUtils.rateLabel(context, (loan.ratePA?.toDouble() ?: 0.0).toInt().toString())
    binding.tvRate.setText(amount)
    LoanViewUtils.setLoanGradeImage(binding.ivLoanGrade, loan.loanGrade, context)
    val imgLabelMicroLoan = binding.ivMicroLabel
    if (loan.isMicroProductiveLoan) {
      img.setBackground(context.getDrawableCompat(2131235279))
      imgLabelMicroLoan.setImageDrawable(context.getDrawableCompat(2131235074))
    } else {
      img.setBackground(context.getDrawableCompat(2131235278))
      imgLabelMicroLoan.setImageDrawable(context.getDrawableCompat(2131234874))
    }
    val boot = binding.cbLoan
    boot.setChecked(loan.isChecked)
    val background = if (loan.isChecked) context.getDrawableCompat(2131235385)
        else context.getDrawableCompat(2131235436)
    binding.layoutItem.setBackground(background)
    // Exactly one of the checkbox and the disabled marker is visible, depending on isClickable.
    boot.setVisibility(if (loan.isClickable) View.VISIBLE else View.GONE)
    binding.cbDisabled.setVisibility(if (loan.isClickable) View.GONE else View.VISIBLE)
  }
}
