/*
 * Shows a confirmation screen for funding one marketplace loan and passes the funding request on
 * to POAActivity. The lazy properties read the loan, the funding request, the payment type and the
 * incoming tracking pairs from the launching intent on first use, and both setup methods depend on
 * them. Each analytics event joins those incoming pairs with detail pairs rebuilt from the same
 * values. The result that POAActivity returns is passed on to this screen's caller through
 * onActivityResult.
 */
package id.melsano.ui.marketplace.loan.funding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.common.FundingTracker
import id.melsano.common.trackFundingClicked
import id.melsano.common.trackReadBeforeFunding
import id.melsano.common.util.toAmountText
import id.melsano.common.util.toLoanAmountText
import id.melsano.common.util.toLoanTypeName
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.setResultCanceled as finishResultCanceled
import id.melsano.core.utils.setResultOK as finishResultOk
import app.network.FundingRequest
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.poa.POAActivity

class ConfirmFundingActivity : BaseActivity(R.layout.activity_confirm_funding) {

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.marketplace_fundconfirm_title1), R.drawable.ic_back_white)
        findViewById<TextView>(R.id.tv_borrower).text = marketPlaceModel.borrowerName
        findViewById<TextView>(R.id.tv_interest_rate).text = getString(R.string.loan_rate, marketPlaceModel.ratePA.toString())
        findViewById<TextView>(R.id.tv_type_funding).text = marketPlaceModel.loanProductType
        // A tenor type of "D" picks the day string. Any other type, or a null tenor, falls through
        // to the month string, and a null count is formatted as the text "null".
        findViewById<TextView>(R.id.tv_period_of_time).text = if(marketPlaceModel.loanTenor?.type == "D") {
            getString(R.string.loan_tenor_day, marketPlaceModel.loanTenor?.count.toString())
        } else {
            getString(R.string.loan_tenor_month, marketPlaceModel.loanTenor?.count.toString())
        }
        findViewById<TextView>(R.id.tv_funding_amount).text = marketPlaceModel.loanAmount.toLoanAmountText(this)
        findViewById<TextView>(R.id.tv_funding).text = fundingRequest.investAmount.toAmountText(this)
        // Records the confirmation view with the amount about to be invested.
        FundingTracker.trackFundingConfirmation(fundingRequest.investAmount)
    }

    private var disclaimerShown = false

    override fun setupListeners(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.text_read_before).setOnClickListener{
            // Each tap flips the flag. The event below fires only on the taps that show the
            // disclaimer.
            disclaimerShown = !disclaimerShown
            if(disclaimerShown) {
                trackReadBeforeFunding(*(trackingProperty + buildDetailPairs()))
            }
            findViewById<TextView>(R.id.tv_disclaimer_desc).visibility = if(disclaimerShown){
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Bundles the request, the payment type and the merged tracking pairs for POAActivity
        // under the keys that screen reads.
        findViewById<android.widget.Button>(R.id.btn_funding).setOnClickListener{
            val bundle = bundleOf(
                "key_request" to fundingRequest,
                "type_payment" to typePayment,
                "tracking_property" to trackingProperty + buildDetailPairs()
            )
            val intent = Intent(this, POAActivity::class.java)
            intent.putExtras(bundle)

            // Request code 367 is the value onActivityResult checks to pass success back.
            startActivityForResult(intent, 367)
            trackFundingClicked(*(trackingProperty + buildDetailPairs()))
        }
    }

    /**
     * The launching intent must carry this extra, because a missing value fails the cast to a
     * non-null type with an exception on first access.
     */
    private val marketPlaceModel by lazy {
        intent?.extras?.get("to_funding_activity") as MarketplaceLoanModel
    } 

    private val fundingRequest by lazy {
        intent?.extras?.get("funding_request") as FundingRequest
    }

    private val typePayment by lazy {
        intent?.extras?.getString("type_payment")
    }

    private val trackingProperty by lazy {
        // The cast is unchecked, so each element is only assumed to be a Pair<String, Any>.
        intent?.extras?.get("tracking_property") as Array<Pair<String,Any>>
    }

    /**
     * A fresh array is built on each call, and `+` adds it after the incoming pairs. A null
     * borrower or product becomes an empty string, while a null typePayment becomes "null" through
     * toString.
     */
    private fun buildDetailPairs() = arrayOf(
        "loan id" to marketPlaceModel.detailId.toString(),
        "initial borrower" to (marketPlaceModel.borrowerName ?: ""),
        "loan type" to marketPlaceModel.loanType.toLoanTypeName(),
        "loan product" to (marketPlaceModel.loanProductType ?: ""),
        "funding method" to typePayment.toString(),
        "funding amount" to fundingRequest.investAmount.toString()
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branch order matters here. An OK result for 367 finishes with OK, and a cancel from any
        // request code finishes with cancel. Any other result leaves this screen open.
        when {
            requestCode == 367 && resultCode == Activity.RESULT_OK -> {
                finishResultOk()
            }
            resultCode == Activity.RESULT_CANCELED -> {
                finishResultCanceled()
            }
        }
    }

}
