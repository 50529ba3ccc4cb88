/*
 * Shows the details of a finished funding from a FundingResponse in the launching intent and links
 * to its receipt when one exists. The back button and the system back press both end at
 * finishResult, because onBackPressed clicks that button. Tracking pairs are optional here: when
 * the extra is absent, the view and success events are skipped.
 */
package id.melsano.ui.marketplace.loan.funding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.common.trackFundingSuccess
import id.melsano.common.trackFundingSuccessView
import id.melsano.common.util.toAmountText
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.changeDateFormat
import id.melsano.core.utils.finishResult
import id.melsano.model.response.FundingResponse
import id.melsano.ui.info.InfoViewActivity

class FundingSuccessActivity : BaseActivity(R.layout.activity_funding_success) {

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.marketplace_fundconfirm_successfunding), R.drawable.ic_back_white)

        findViewById<TextView>(R.id.tv_funding_id).text = fundingResponse.investId
        findViewById<TextView>(R.id.tv_borrower).text = fundingResponse.borrowerName
        findViewById<TextView>(R.id.tv_type_funding).text = fundingResponse.loanType
        findViewById<TextView>(R.id.tv_funding).text = fundingResponse.investAmount?.toAmountText(this)
        // Parses the timestamp in the "yyyy-MM-dd HH:mm:ss" pattern and shows it with the full
        // month name. A null date leaves the field empty.
        findViewById<TextView>(R.id.tv_date).text = fundingResponse.investDate?.changeDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm:ss")
        // A "D" tenor uses the day string and every other case uses the month string.
        findViewById<TextView>(R.id.tv_period_of_time).text = if(fundingResponse.loanTenor?.type == "D") {
            getString(R.string.loan_tenor_day, fundingResponse.loanTenor!!.count.toString())
        } else {
            getString(R.string.loan_tenor_month, fundingResponse.loanTenor?.count.toString())
        }
        findViewById<TextView>(R.id.tv_interest_rate).text = getString(R.string.loan_rate, fundingResponse.loanRate.toString())
    }

    /**
     * Works only after setupListeners has attached the button's listener, which finishes with a
     * result.
     */
    override fun onBackPressed() {
        findViewById<android.widget.Button>(R.id.btn_back).callOnClick()
    }

    override fun setupListeners(savedInstanceState: Bundle?) {
        // When pairs are present, the view event fires first and the success event follows below,
        // both during setup.
        trackingProperty?.let {
            trackFundingSuccessView(*it)
        }
        findViewById<android.widget.Button>(R.id.btn_back).setOnClickListener {
            finishResult()
        }
        // The receipt link shows only for a non-null, non-empty URL.
        findViewById<TextView>(R.id.text_see_receipt).visibility = if(fundingResponse.receipt?.url?.isNotEmpty() == true){
            View.VISIBLE
        } else {
            View.GONE
        }
        trackingProperty?.let {
            trackFundingSuccess(*it)
        }
        findViewById<TextView>(R.id.text_see_receipt).setOnClickListener {
            // Passes the receipt title and image URL to InfoViewActivity.
            val bundle = bundleOf(
                "web_page" to getString(R.string.marketplace_fundconfirm_resititle),
                "image_url" to fundingResponse.receipt?.url
            )
            val intent = Intent(this@FundingSuccessActivity, InfoViewActivity::class.java)
            intent.putExtras(bundle)

            startActivity(intent)
        }
    }

    private val fundingResponse by lazy {
        intent?.extras?.get("funding_success") as FundingResponse
    }

    private val trackingProperty by lazy {
        // The nullable cast turns a missing extra into null instead of throwing.
        intent?.extras?.get("tracking_property") as Array<Pair<String,Any>>?
    }
}
