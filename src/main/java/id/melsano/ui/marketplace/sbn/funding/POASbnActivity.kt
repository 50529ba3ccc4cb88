/*
 * Shows the power-of-attorney step of an SBN order, using the SbnModel and FundingSbnRequest that
 * FundingSbnActivity bundles. It builds a terms text whose second term is clickable and shows a
 * notice dialog for sharia bonds. It asks the view model for POA details as soon as listeners are
 * set up, and it submits the request when the next button is pressed, logging an event first. Both
 * results go to PoaDetailObserver and PoaSubmitObserver, which receive this activity. An OK result
 * for request code 367 goes to the setResultOK helper.
 */
package id.melsano.ui.marketplace.sbn.funding

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.setResultOK as finishWithResult
import app.network.FundingSbnRequest
import id.melsano.model.response.SbnModel
import id.melsano.ui.common.CustomDialog
import app.main.ui.marketplace.sbn.funding.PoaDetailObserver
import app.main.ui.marketplace.sbn.funding.PoaSubmitObserver
import app.main.ui.marketplace.sbn.funding.TermClickListener
import app.main.ui.marketplace.sbn.funding.TermClickableSpan
import app.main.util.logSbnPoaEvent
import id.melsano.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class POASbnActivity : BaseActivity(R.layout.activity_poa_sbn) {

    private val sbnModel by lazy {
        intent?.extras?.get("order_sbn") as SbnModel
    }

    private val fundingSbnRequest by lazy {
        intent?.extras?.get("funding_request") as FundingSbnRequest
    }

    /**
     * The dismiss lambda refers to popUpST itself; this works because it runs only after the lazy
     * value has been built and shown.
     */
    private val popUpST: CustomDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.sbn_popupsukukritel_title),
            getString(R.string.sbn_popupsukukritel_desc),
            0,
            getString(R.string.button_ok),
            { popUpST.dismiss() }
        )
    }

    private val viewModel: POASbnViewModel by viewModel()

    /** The power-of-attorney document's address, once the server has given it. */
    var poaUrl: String? = null

    override fun bindContent(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.sbn_funding_toolbartitle),
            R.drawable.ic_back_white
        )

        val strTerm1 = getString(R.string.portfolioSBN_term1)
        val strTerm2 = getString(R.string.portfolioSBN_term2)
        val strTerm3 = getString(R.string.portfolioSBN_term3)
        val termText = getString(R.string.term_poa_sbn, strTerm1, strTerm2, strTerm3)

        // only the second term is clickable
        val startQuery = termText.indexOf(strTerm2)
        val endQuery = strTerm2.length + startQuery

        val querySpan = SpannableStringBuilder(termText)

        querySpan.setSpan(
            TermClickableSpan(this),
            startQuery,
            endQuery,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.tv_term_sbn).apply {
            text = querySpan
            // LinkMovementMethod is what lets the clickable span receive taps; the transparent
            // highlight avoids a coloured block over the term when pressed.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener(TermClickListener(this@POASbnActivity, querySpan))
        }

        findViewById<TextView>(R.id.tv_loan_number).text = sbnModel.seriesName
    }

    /**
     * The amount logged is the one already in the request, not re-read from any input, so the
     * event matches what is submitted.
     */
    private fun buildFundingPairs() =
        eventTracker.defaultProperties() +
            sbnModel.run {
                arrayOf(
                    "series id sbn" to seriesId,
                    "series name sbn" to seriesName,
                    "order amount sbn" to fundingSbnRequest.amount
                )
            }

    override fun setupListeners(savedInstanceState: Bundle?) {
        // Compared as an exact string, so any other bondType value skips the dialog.
        if (sbnModel.bondType == "sharia") {
            popUpST.show()
        }

        with(viewModel) {
            getPOADetails(fundingSbnRequest)

            findViewById<android.widget.Button>(R.id.btn_next).setOnClickListener {
                logSbnPoaEvent(*buildFundingPairs())
                submitPoaRequest(fundingSbnRequest)
            }

            // The detail request is started before the observers are attached; the two observers
            // are built with this activity so they can act on its views.
            observeViewModel(this)
            observe(poaDetail, PoaDetailObserver(this@POASbnActivity))
            observe(poaSubmitResult, PoaSubmitObserver(this@POASbnActivity))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (
            requestCode == 367 &&
            resultCode == Activity.RESULT_OK
        ) {
            finishWithResult()
        }
    }
}
