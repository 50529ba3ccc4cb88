/*
 * Receives a borrower portfolio detail, stores it on the fragment and fills the borrower and payor
 * text views from it. Most fields pass through orEmptyData before display. The active-selling
 * value is set directly, and the invoice amount is formatted as currency. It assumes the
 * fragment's binding is non-null when called, and the corporate-layout callback in this package
 * later reads the stored detail.
 */
package id.melsano.ui.portofolio.loan.detail

import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.DetailPortfolioBorrower
import kotlin.jvm.internal.Lambda
import o.BorrowerFragment
import o.CurrencyFormatter
import o.RibbonViewModel

class BorrowerFragmentObserveData1_1(private val fragment: BorrowerFragment) : Lambda<Unit>(1), (DetailPortfolioBorrower) -> Unit {

    override fun invoke(it: DetailPortfolioBorrower) {
        with(fragment) {
            // The detail is stored before any view update, so the corporate-layout callback sees
            // it even when both sections below are null.
            detailPortfolioBorrower = it
            // A null borrowerInformation leaves every borrower field untouched.
            it.borrowerInformation?.let { data ->
                with(binding!!) {
                    yearStart.text = orEmptyData(data.yearStart)
                    numberOfEmployees.text = orEmptyData(data.numberOfEmployees)

                    tvManagement.text = orEmptyData(data.managementNarration)
                    tvIndustryType.text = orEmptyData(data.industryType)
                    tvDescPayer.text = orEmptyData(data.description)
                    location.text = orEmptyData(data.location)
                    officeStatus.text = orEmptyData(data.officeStatus)

                    tvEcommerce.text = orEmptyData(data.ecommercePartnerName)
                    data.sellerProductCategory?.apply {
                        // An empty list shows a dash, and [Food, Drinks] becomes "Food, Drinks". A
                        // null list skips the assignment entirely.
                        val productCategory = when {
                            this.isEmpty() -> "-"
                            else -> this.joinToString(", ")
                        }
                        tvProductCategory.text = productCategory
                    }

                    tvSalesRate.text = orEmptyData(data.sellerRating)
                    tvActiveSelling.text = data.activeSellingSince
                }
            }
            it.payorInformation?.let { data ->
                with(binding!!) {
                    payorName.text = orEmptyData(data.name)
                    payorYearStart.text = orEmptyData(data.yearStart)
                    payorClassification.text = orEmptyData(data.classification)
                    payorRiskIndustry.text = orEmptyData(data.riskIndustry)
                    payorIndustry.text = orEmptyData(data.industry)
                    // The amount is converted to Double and formatted with the fragment's context.
                    // A null amount sets the text to null.
                    invoiceAmount.text = data.invoiceAmount?.let { data -> CurrencyFormatter.format(requireContext(), data.toDouble()) }
                    invoiceInformation.text = orEmptyData(data.invoiceInformation)
                }
            }

            (viewModel as RibbonViewModel).ribbonLiveData.setActionValue(ribbon == "Micro Productive Loan")
        }
    }
}
