/*
 * Shows an authorization screen in a WebView, asks the view model for its content, then on the
 * next button branches on the payment type passed in the intent. The CIH type first runs a PIN
 * check and calls requestFunding only on success, "RD" hands the request to an OTP screen, and
 * "RDL" calls requestFundingRdl directly. onActivityResult routes each child screen's result by
 * request code: successful results either trigger funding, open the success screen, or finish this
 * activity with OK, and a cancelled RDL OTP result finishes it cancelled. Observer classes take
 * this activity to react to the view model's content, message, funding and error streams.
 */
package id.melsano.ui.poa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.core.base.BaseActivity
import app.main.common.utils.finishCanceled
import app.main.common.utils.finishOk
import id.melsano.core.utils.hideKeyboard
import app.main.feature.poa.ErrorMessageObserver
import app.main.feature.poa.FundingRdlResultObserver
import app.main.feature.poa.FundingResultObserver
import shared.POAViewModel
import app.network.FundingRequest
import id.melsano.model.response.FundingResponse
import app.main.tracking.Tracker
import id.melsano.R
import id.melsano.ui.auth.pin.CheckPinActivity
import id.melsano.ui.marketplace.loan.funding.FundingSuccessActivity
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity
import org.koin.android.ext.android.inject
import unnamed.PoaObserver

class POAActivity : BaseActivity(R.layout.activity_poa) {

    private val viewModel: POAViewModel by inject()
    /**
     * The intent must carry "key_request"; the non-null cast throws if it is absent.
     */
    private val fundingRequest by lazy { intent.extras?.get("key_request") as FundingRequest }
    /**
     * getInt returns 0 when extras exist but the key does not, so only a missing extras bundle
     * makes this null.
     */
    private val zoomLevel by lazy { intent.extras?.getInt("zoom_level") }
    private val typePayment by lazy { intent?.extras?.getString("type_payment") }
    /**
     * The intent must carry "tracking_property"; its entries are spread into tracking calls and
     * extended with the funding id later.
     */
    private val trackingProperty by lazy { intent?.extras?.get("tracking_property") as Array<Pair<String, Any>> }
    lateinit var paymentType: String

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.marketplace_fundconfirm_authorization),
            R.drawable.ic_back_white
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<WebView>(R.id.wv_info).apply {
            zoomLevel?.let {
                setInitialScale(it)
                settings.builtInZoomControls = true
            }
            webViewClient = WebViewClient()
        }

        viewModel.apply {
            // Both streams use the same observer class, told apart only by its first argument.
            observe(poaContent, PoaObserver(0, this@POAActivity))
            observe(poaMessage, PoaObserver(1, this@POAActivity))
            observe(fundingResult, FundingResultObserver(this@POAActivity))
            observeViewModel(this)
            observe(fundingRdlResult, FundingRdlResultObserver(this@POAActivity))
            observe(errorMessage, ErrorMessageObserver(this@POAActivity))
        }

        // Content is requested on every initView call, so a recreated activity requests it again.
        viewModel.requestPoa(fundingRequest)

        findViewById<android.widget.Button>(R.id.btn_next).setOnClickListener {
            // Compared against a string resource at runtime; a null or unmatched type starts
            // nothing, but the tracking call below still runs.
            when (typePayment) {
                getString(R.string.marketplace_transaction_cih) -> {
                    startActivityForResult(Intent(this, CheckPinActivity::class.java), 3243)
                }
                "RD" -> {
                    startActivityForResult(
                        Intent(
                            this,
                            ConfirmOtpSellActivity::class.java
                        ).apply {
                            putExtras(
                                bundleOf(
                                    "key_request" to fundingRequest,
                                    "type_payment" to typePayment
                                )
                            )
                        },
                        674
                    )
                }
                "RDL" -> {
                    // The RDL path needs no PIN: the bank's SMS code is confirmed on the RDL code screen.
                    viewModel.requestFundingRdl(fundingRequest)
                }
            }
            // Runs after every click, whichever branch was taken.
            Tracker.trackPoaNext(*trackingProperty)
        }

        Tracker.trackPoaPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The PIN screen's OK triggers funding; any other result leaves this screen open
            // unchanged.
            3243 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        hideKeyboard()
                        viewModel.requestFunding(fundingRequest)
                    }
                }
            }
            498 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful result must carry "response_otp_rdl"; the cast throws
                        // without it.
                        val funding = data?.extras?.get("response_otp_rdl") as FundingResponse
                        // A missing invest id is tracked as an empty string.
                        val fundingId = funding.investId ?: ""

                        startActivityForResult(
                            Intent(this, FundingSuccessActivity::class.java).apply {
                                putExtras(
                                    bundleOf(
                                        "funding_success" to funding,
                                        "tracking_property" to (trackingProperty + arrayOf("funding id" to fundingId))
                                    )
                                )
                            },
                            367
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        finishCanceled()
                    }
                }
            }
            674 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The OTP screen's OK closes this screen with OK; other results keep it
                        // open.
                        finishOk()
                    }
                }
            }
            367 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // OK from the success screen also closes this screen with OK.
                        finishOk()
                    }
                }
            }
        }
    }
}
