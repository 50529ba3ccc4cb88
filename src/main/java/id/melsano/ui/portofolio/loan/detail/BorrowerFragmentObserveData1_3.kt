/*
 * Adjusts which borrower-detail rows are visible, based on a flag. When the flag is true, it hides
 * the management, industry, payer description, bill and supplier views. In both cases it then sets
 * the seller labels and values to be visible only when the flag is true.
 */
package id.melsano.ui.portofolio.loan.detail

import androidx.core.view.isVisible
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import kotlin.jvm.internal.Lambda
import o.BorrowerFragment

class BorrowerFragmentObserveData1_3(private val fragment: BorrowerFragment) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // Only the true case changes these views; a false value does not restore them.
        if (it) {
            with(fragment.binding!!) {
                textManagement.invisible()
                tvManagement.invisible()
                textIndustryType.invisible()
                tvIndustryType.invisible()
                textDescPayer.gone()
                tvDescPayer.gone()
                borderBottom.gone()
                textBillInfo.gone()
                cardBillInfo.gone()
                textTitleSupplier.invisible()
                cardSupplierInformation.gone()
            }
        }

        // This runs for both values, so the seller rows appear exactly while the flag is true.
        with(fragment.binding!!) {
            textProductCategory.isVisible = it
            textSalesRate.isVisible = it
            textEcommerce.isVisible = it
            textActiveSelling.isVisible = it
            tvProductCategory.isVisible = it
            tvSalesRate.isVisible = it
            tvEcommerce.isVisible = it
            tvActiveSelling.isVisible = it
        }
    }
}
