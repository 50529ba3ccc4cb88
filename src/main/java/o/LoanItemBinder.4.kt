package o

import id.melsano.core.utils.convertDate
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel

import java.util.Locale

import kotlin.math.absoluteValue

/**
 * Binds one loan row; nullable numbers fall back to 0 and missing text to "-" or the empty-data
 * value.
 */
class LoanItemBinder(private val fragment: AvailableMarketplaceFragment) :
    (MarketplaceLoanModel, LoanItemBinding) -> Unit by { loan, binder ->
        with(binder) {
            tvRibbon.text = loan.ribbon.text.orEmptyData()

            with(loan) {
                fragment.run {
                    tvBorrowerName.text = borrowerName.orEmptyData()
                    tvIndustry.text = borrowerIndustry ?: "-"
                    paymentMethod.text =
                        paymentTypeText(paymentType?.toInt() ?: 0, requireContext())
                    borrowerName.orEmptyData().let { tvBorrowerName.text = it }
                    // Industry is cut by ellipsize(15); a null industry shows "-".
                    borrowerIndustry?.ellipsize(15).let { tvIndustry.text = it ?: "-" }
                    paymentMethod.text =
                        paymentTypeText(paymentType?.toInt() ?: 0, requireContext())
                    tvLoanAmount.text =
                        (loanAmount?.toLong()?.toInt() ?: 0).format(root.context)

                    // Invested over amount times 100: 25,000,000 of 100,000,000 gives 25. A null
                    // amount divides by 1.0.
                    progressBar.progress =
                        ((loanAmountInvested?.toLong()?.toDouble()
                            ?: 0.0) / (loanAmount?.toLong()?.toDouble()
                            ?: 1.0) * 100).toInt()

                    tvFundedStatus.text =
                        (availableFundingAmount?.toLong() ?: 0L).toDouble().let {
                            // Exactly zero remaining funding shows a single string; any other
                            // value shows the formatted amount followed by a suffix string.
                            if (it == 0.0) {
                                getString(2132019347)
                            } else {
                                "${it.toInt().format(requireContext())} ${
                                    getString(
                                        2132021153
                                    )
                                }"
                            }
                        }

                    // An English locale keeps month abbreviations independent of the device
                    // language.
                    tvDueDate.text = loanDueDate.convertDate(pattern = "dd MMM yyyy", locale = Locale("en"))
                    tvRemainingDays.text = getString(
                        2132017980,
                        "${remainingListingDay?.toInt()?.absoluteValue ?: 0}"
                    )

                    (lenderInvestAmount?.toLong() ?: 0L).let { invested ->
                        tvLoanDesc.run {
                            // The line appears only when lenderInvestAmount is above zero; zero or
                            // null hides it.
                            if (invested > 0) {
                                visible()
                                text = getString(
                                    2132019117,
                                    root.context.formatAmount(invested)
                                )
                            } else {
                                gone()
                            }
                        }
                    }

                    tenor.text =
                        if ((loanTenor?.type ?: "") == "D") {
                            getString(
                                2132018969,
                                "${loanTenor?.count?.toInt() ?: 0}"
                            )
                        } else {
                            getString(
                                2132018970,
                                "${loanTenor?.count?.toInt() ?: 0}"
                            )
                        }

                    tvRate.text =
                        context?.let { formatRate(it, "${(ratePA?.toDouble() ?: 0.0).toInt()}") }
                            ?: ""

                    applyLoanGrade(ivLoanGrade, loanGrade, requireActivity())
                    // Ribbon type "individual" selects one background and icon pair; any other
                    // value selects the other.
                    val type = loan.ribbon.type == "individual"
                    ivBorrowerType.run {
                        if (type) {
                            tvRibbon.background = requireActivity().getDrawableCompat(2131235279)
                            setImageDrawable(
                                requireActivity().getDrawableCompat(2131235074)
                            )
                        } else {
                            tvRibbon.background = requireActivity().getDrawableCompat(2131235278)
                            setImageDrawable(
                                requireActivity().getDrawableCompat(2131234874)
                            )
                        }
                    }
                }
            }
        }
    }
