/*
 * Handles a tap on a loan row. It first sends a tracking event with the loan's attributes, then
 * opens LoanDetailActivity through the fragment's detailLauncher, so a RESULT_OK return reloads
 * the listing.
 */
package o

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import id.melsano.model.response.MarketplaceLoanModel

class LoanItemClickHandler(private val fragment: AvailableMarketplaceFragment) :
    (MarketplaceLoanModel, Int, View) -> Unit by { item, position, view ->
        val detailAttributes = arrayOf(
            "page source" to "marketplace",
            "loan number" to "",
            "initial borrower" to (item.borrowerName ?: ""),
            "loan product" to (item.loanProductType ?: "")
        )

        mergeDetailAttributes(
            detailAttributes,
            item.loanDetailAttribute
        ).let {
            TrackingHelper.getInstance().moEngageTracking.track(
                "click view detail loan",
                *it
            )
        }

        with(fragment) {
            val bundle = bundleOf(
                "detail_id" to item.detailId,
                "total_invest_amount" to item.loanAmountInvested
            )
            val intent = Intent(requireActivity(), LoanDetailActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing detail activity at the top of the task
            // instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(bundle)
            detailLauncher.launch(intent)
        }

    }
