/*
 * Takes the fetched repayment scheme, keeps its POA links and repayments on the fragment, fills
 * the total, and pushes flags into the view model that other observers turn into layout switches.
 */
package id.melsano.ui.portofolio.loan.detail

import o.CurrencyFormatter
import app.PaymentSchemePortfolioFragment
import id.melsano.model.response.DetailPortfolioRepaymentScheme

class PaymentSchemeDataLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (DetailPortfolioRepaymentScheme) -> Unit {

    override fun invoke(data: DetailPortfolioRepaymentScheme) {
        // When poaUrls is null the fragment's earlier list is kept and still handed to the adapter
        // below; repayments work the same way.
        data.poaUrls?.let { urls ->
            // Only a single entry clears the flag; none or several set it
            fragment.viewModel.poaMultiple.i(!(!urls.isNullOrEmpty() && urls.size < 2))
            fragment.poaUrls = urls
        }

        fragment.poaAdapter.setData(fragment.poaUrls)

        // A null total sets the text to null, so the view shows nothing.
        fragment.binding.tvTotalRepayment.text = data.repaymentScheme?.totalRepayment?.let {
            CurrencyFormatter.format(fragment.requireContext(), it.toLong())
        }

        data.repaymentScheme?.repayments?.let {
            fragment.repayments = it
        }

        fragment.viewModel.let { vm ->
            val list = fragment.repayments
            // Exactly one repayment takes the single path and returns early. Zero or more go the
            // multiple path: 5 items set showViewAll true, while 0 or 3 set it false.
            if (!list.isNullOrEmpty() && list.size < 2) {
                vm.repaymentMultiple.i(false)
                vm.singleRepayment.i(list[0])
                return
            }
            vm.repaymentMultiple.i(true)
            vm.showViewAll.i(list.size > 3)
        }
    }
}
