/*
 * Fills the loan information screen from one MarketplaceDetailResponse, writing borrower, funding
 * and loan summary values into the activity's view binding and wiring click handlers that open
 * detail dialogs or the borrower screen. The funding percentage goes to the activity's view model
 * rather than straight to a view. When the response's allInfoOpen is false, the payment, payor,
 * default, collateral and partner sections are swapped for locked placeholders and the method
 * stops. Otherwise it goes on to fill repayment amounts, the minimum-funding sentence, and the
 * partner, payor, default-condition and collateral sections in that order.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import androidx.core.view.isVisible
import o.CurrencyFormatter
import app.LoanInfoScrollListener
import app.LoanInformationActivity
import o.SpannableModel
import app.loanRatingIcon
import id.melsano.R
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.setVisibility
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceDetailResponse

/**
 * Because it implements (MarketplaceDetailResponse) -> Unit, an instance can be handed over
 * directly wherever a callback taking the response is expected.
 */
class MarketplaceDetailHandler(private val activity: LoanInformationActivity) :
    (MarketplaceDetailResponse) -> Unit {
    override fun invoke(it: MarketplaceDetailResponse) {
        // Inside with, binding, viewModel, getString and the compat helpers resolve against the
        // activity, and this@with passes the activity as the context for the currency formatters.
        with(activity) {
            val borrower = it.borrowerInfo
            val loan = it.loanInfo
            val basic = loan?.basic
            val title = borrower?.basic?.initial.orEmptyData()
            binding.borrowerBasic.tvBasicEni?.text = title
            // Funding percentage is invested divided by total amount times 100, truncated by
            // toInt; a missing or zero amount gives 0 instead of dividing by zero. Example:
            // 2,500,000 invested of 10,000,000 gives 25.
            viewModel.fundingProgress.i(if ((basic?.amount?.toLong()?.toDouble() ?: 0.0) == 0.0) 0 else
                (((basic?.investedAmount?.toLong()?.toDouble() ?: 0.0) /
                        (basic?.amount?.toLong()?.toDouble() ?: 0.0)) * 100.0).toInt())
            // abs turns a negative remaining-day count into a positive one, and a missing count
            // shows as 0.
            binding.tvBasicDaysLeft.text =
                getString(R.string.general_day_left, kotlin.math.abs(basic?.remainingFundingDay?.toInt()
                    ?: 0).toString())

            // A null availableAmount compares unequal to 0L, so the block still runs and shows a
            // formatted 0; only an exact zero skips it and leaves these three views as they were.
            if (basic?.availableAmount?.toLong() != 0L) {
                binding.tvBasicLoanLeft.text =
                    CurrencyFormatter.formatAmount(this@with,
                        (basic?.availableAmount?.toLong()?.toDouble() ?: 0.0))

                binding.tvBasicLoanLeft.visible()
                binding.tvBasicLoanValue.text = CurrencyFormatter.formatAmount(this@with,
                    (basic?.amount?.toLong()?.toDouble() ?: 0.0))

                binding.tvBasicLoanValue.visible()
                binding.tvFrom.visible()
            }

            // Exact text match picks the indigo styling; any other ribbon text, including none,
            // gets green.
            if (loan?.ribbon?.text == "Business Productive Loan") {
                binding.tvBasicRibbon.background = getDrawableCompat(R.drawable.ribbon_indigo)
                binding.ivBasicTag.setImageDrawable(getDrawableCompat(R.drawable.ic_tag))
            } else {
                binding.tvBasicRibbon.background = getDrawableCompat(R.drawable.ribbon_green)
                binding.ivBasicTag.setImageDrawable(getDrawableCompat(R.drawable.ic_tag_green))
            }

            binding.tvBasicRibbon.text = loan?.ribbon?.text
            binding.tvBasicEniName.text = borrower?.basic?.initial.orEmptyData()
            // The string template prints a null activeLoan as the text "null".
            binding.tvBasicActiveLoan.text = getString(R.string.general_active_loan, "${borrower?.basic?.activeLoan}")
            binding.tvBasicLoanGrade.apply {
                // toInt drops the fraction, so 87.9 shows as 87; with no percentage the view shows
                // "-".
                borrower?.basic?.repaymentPercentage?.let {
                    text = getString(R.string.general_borrower_repayment,
                        "${it.toInt()}")
                } ?: run { text = "-" }
            }

            // The borrower screen receives the borrower info, the loan info and the ribbon text
            // under the activity's bundle keys.
            binding.btnSeeBorrowerInfo.clickWithDebounce {
                startActivity<BorrowerInformationActivity>(BundleOf(Pair(LoanInformationActivity.KEY_BORROWER_INFO, borrower),
                    Pair(LoanInformationActivity.KEY_LOAN_INFO, it.loanInfo),
                    Pair(LoanInformationActivity.KEY_LOAN_RIBBON, loan?.ribbon?.text)))
            }

            // With no amount, the let is skipped and the text is set to null.
            binding.tvLoanName.text = loan?.basic?.amount?.toLong()?.let {
                CurrencyFormatter.formatLongAmount(this@with,
                    it) }
            binding.tvLoanNumber.text = loan?.basic?.number.orEmptyData()
            binding.tvLoanRate.text = getString(R.string.general_rate, loan?.basic?.ratePA?.toString().orEmptyData())
            binding.ivLoanGrade.loanRatingIcon(loan?.basic?.grade, this@with)
            binding.tvLoanProductLabel.text = loan?.basic?.productType?.value.orEmptyData()
            binding.tvLoanDaysLeft.text = loan?.basic?.dueDate.orEmptyData()

            // Type "D" means days; any other type, or none, is shown as months. The smart cast
            // lets loan.basic.tenor be read without safe calls in the day branch.
            if (loan?.basic?.tenor?.type == "D") binding.tvLoanTenor.text = getString(R.string.loan_info_day, loan.basic.tenor.count.toString())
            else binding.tvLoanTenor.text = getString(R.string.loan_info_month,
                "${loan?.basic?.tenor?.count}")

            // Descriptions longer than 200 characters are cut with ellipsize(200); read-more
            // restores the full text and then hides itself. Exactly 200 characters are shown in
            // full.
            if (loan?.basic?.desc.orEmptyData().length > 200) {
                binding.tvLoanDescription.text = loan?.basic?.desc.orEmptyData().ellipsize(200)
                binding.tvLoanInfoBillDescReadMore.visible()
                binding.tvLoanInfoBillDescReadMore.clickWithDebounce {
                    binding.tvLoanDescription.apply {
                        text = loan?.basic?.desc.orEmptyData()
                        visible()
                    }

                    binding.tvLoanInfoBillDescReadMore.gone()
                }
            } else {
                binding.tvLoanDescription.text = loan?.basic?.desc.orEmptyData()
            }

            binding.textRiskGrade.clickWithDebounce {
                showRiskGradeInfo()
            }
            binding.tvLoanProductLabel.clickWithDebounce {
                showProductTypeInfo(basic?.productType)
            }
            binding.ivArrowRight.clickWithDebounce {
                showLoanBasicDetail(basic)
            }

            // The scroll listener is attached before the locked check, so it is in place in both
            // the locked and the open state.
            val hasPartner = it.loanInfo?.partner != null
            binding.scrollView.setOnScrollChangeListener(LoanInfoScrollListener(binding, this@with, hasPartner))

            // Detail sections stay locked until all loan info is open to the user
            if (it.allInfoOpen == false) {
                // Each section shows its locked layout and hides both its header and its content.
                // The partner lock is shown only when a partner exists. Because with is inline,
                // return leaves invoke and skips everything below.
                binding.unverifiedLayout.root.visible()
                binding.layoutPaymentMethodLocked.visible()
                binding.textPaymentMethod.gone()
                binding.layoutPaymentMethod.gone()
                binding.layoutPayorInfoLocked.visible()
                binding.textPayorInfo.gone()
                binding.layoutPayorInfo.gone()
                binding.layoutDefaultConditionLocked.visible()
                binding.textDefaultCondition.gone()
                binding.layoutDefaultCondition.gone()
                binding.layoutCollateralInformationLocked.visible()
                binding.textCollateralInformation.gone()
                binding.layoutCollateralInformation.gone()
                binding.textPartnerInfo.gone()
                binding.layoutPartnerInfo.gone()
                binding.layoutPartnerInfoLocked.isVisible = it.loanInfo?.partner != null
                return
            }

            val repayment = it.loanInfo?.repayment
            // Method 1 is bullet repayment: the schedule button is hidden and an end-side info
            // icon is added, with a tap showing payment method info. Any other value, or none, is
            // treated as installments, and the button opens the schedule for this repayment and
            // response.
            if (it.loanInfo?.repayment?.method?.toInt() == 1) {
                binding.tvPaymentMethodValue.text = getString(R.string.marketplace_paymentmethod_bullet)
                binding.btnViewmoreInstallment.gone()
                val infoDrawable = getDrawableCompat(R.drawable.ic_info)
                binding.tvPaymentMethodValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, infoDrawable, null)
                binding.tvPaymentMethodValue.clickWithDebounce {
                    showPaymentMethodInfo()
                }
            } else {
                binding.tvPaymentMethodValue.text = getString(R.string.marketplace_paymentmethod_installment)
                binding.btnViewmoreInstallment.clickWithDebounce {
                    showInstallmentSchedule(repayment, it)
                }
            }

            // Missing principal, interest or total amounts are formatted as 0.
            binding.tvPrincipalAmount.text = CurrencyFormatter.formatLongAmount(this@with,
                repayment?.principalAmount?.toLong() ?: 0L)
            binding.tvInterestAmount.text = CurrencyFormatter.formatLongAmount(this@with,
                repayment?.interest?.toLong() ?: 0L).orEmptyData()
            binding.tvTotalAmount.text = CurrencyFormatter.formatLongAmount(this@with,
                repayment?.totalAmount?.toLong() ?: 0L).orEmptyData()

            val minimumFundingLabel = getString(R.string.marketplace_paymentmethod_minimumfunding)
            // minReturn goes through toInt, so any fraction is dropped before the thresholds are
            // checked.
            val minReturn = (repayment?.minReturn?.toInt() ?: 0).toDouble()
            // Large minimum returns are shortened to billions or millions
            val minReturnText = when {
                minReturn >= 1E9 -> getString(R.string.general_amount_billion, (minReturn / 1E9).toInt().toString())
                minReturn >= 1E6 -> getString(R.string.general_amount_million, (minReturn / 1E6).toInt().toString())
                else -> CurrencyFormatter.formatIntAmount(minReturn.toInt(), this@with)
            }
            // The whole sentence is set first, then the label and amount substrings are styled
            // dark and bold.
            binding.tvMinimumFunding.text = getString(R.string.marketplace_paymentmethod_desc, minimumFundingLabel, minReturnText)
            binding.tvMinimumFunding.setSpannableText(spannables = listOf(
                SpannableModel(minimumFundingLabel, getColorCompat(R.color.text_dark), getFontCompat(R.font.font_bold)),
                SpannableModel(minReturnText, getColorCompat(R.color.text_dark), getFontCompat(R.font.font_bold))))

            // Plain let, not ?.let, so the block runs even without a partner: the section is
            // hidden and its fields get the orEmptyData fallbacks.
            it.loanInfo?.partner.let { partner ->
                binding.layoutPartnerInfo.isVisible = partner != null
                binding.textPartnerInfo.isVisible = partner != null
                binding.tvPartnerName.text = partner?.name.orEmptyData()
                binding.tvPartnerYear.text = partner?.establishedYear.orEmptyData()
                binding.tvPartnerEmployee.text = partner?.employee.orEmptyData()
                binding.tvPartnerLocation.text = partner?.location.orEmptyData()

                // Same 200-character read-more handling as the loan description.
                if (partner?.desc.orEmptyData().length > 200) {
                    binding.tvPartnerDescription.text = partner?.desc.orEmptyData().ellipsize(200)
                    binding.tvPartnerShortDescReadMore.visible()
                    binding.tvPartnerShortDescReadMore.clickWithDebounce {
                        binding.tvPartnerDescription.apply {
                            text = partner?.desc.orEmptyData()
                            visible()
                        }

                        binding.tvPartnerShortDescReadMore.gone()
                    }
                } else {
                    binding.tvPartnerDescription.text = partner?.desc.orEmptyData()
                }
            }

            // Runs with or without a payor; the section shows only when the payor has a name, not
            // merely when a payor exists.
            it.loanInfo?.payor.let { payor ->
                binding.layoutPayorInfo.setVisibility(payor?.name != null)
                binding.textPayorInfo.setVisibility(payor?.name != null)
                binding.payorName.text = payor?.name.orEmptyData()
                // Established year falls back to an empty string rather than orEmptyData.
                binding.loanStatusLabel.text = payor?.establishedYear ?:""
                // Classification and industry are cut to 25 characters.
                binding.payorClass.text = payor?.classification.orEmptyData().ellipsize(25)
                binding.payorIndustry.text = payor?.industry.orEmptyData().ellipsize(25)
                // With a risk value the risk text is shown; otherwise the empty-risk placeholder
                // takes its place.
                payor?.risk?.let { risk ->
                    binding.tvIndustryRisk.text = risk
                    binding.tvIndustryRisk.visible()
                    binding.tvEmptyIndustryRisk.gone()
                } ?: run {
                    binding.tvIndustryRisk.gone()
                    binding.tvEmptyIndustryRisk.visible()
                }

                // Same 200-character read-more handling, applied to the payor description.
                if (payor?.desc.orEmptyData().length > 200) {
                    binding.description.text = payor?.desc.orEmptyData().ellipsize(200)
                    binding.tvPayorInfoShortDescReadMore.visible()
                    binding.tvPayorInfoShortDescReadMore.clickWithDebounce {
                        binding.description.apply {
                            text = payor?.desc.orEmptyData()
                            visible()
                        }

                        binding.tvPayorInfoShortDescReadMore.gone()
                    }
                } else {
                    binding.description.text = payor?.desc.orEmptyData()
                }
            }

            val default = it.loanInfo?.defaultCondition
            binding.tvDefaultCollectLabel.text = default?.term.orEmptyData()
            // Collection effort is cut to 25 characters; the other default-condition texts are
            // shown in full.
            binding.tvDefaultAgreement.text = default?.collectionEffort.orEmptyData().ellipsize(25)
            binding.tvDefaultProcedure.text =
                default?.recoveryProcedures.orEmptyData()

            binding.tvDefaultGuarantee.text =
                default?.ownerGuarantee.orEmptyData()

            val collateralList = it.loanInfo?.collateralActions
            var tmp = ""

            // A null or empty list shows "-". Otherwise each item becomes a numbered line: ["A",
            // "B"] becomes "1. A\n2. B\n", keeping the trailing newline.
            if (collateralList.isNullOrEmpty()) binding.tvCollateralList.text = "-"
            else {
                collateralList.forEachIndexed { index, s ->
                    tmp += "${index + 1}. $s\n"
                }

                binding.tvCollateralList.text = tmp
            }
        }
    }

}
