/*
 * Lets the user choose how to pay: cash in hand right here, or a fund or the RDL balance through
 * OtherSourceFundingActivity. initView uses the stored user data, preferences and intent extras to
 * decide which cards show, and it also shows the cash-in-hand balance. setupContent wires the
 * cards' taps. Every path ends by returning a PaymentMethodModel under "payment_method". Cash in
 * hand builds that model here. The other sources are opened for a result with request code 8362,
 * and onActivityResult passes their returned model on unchanged.
 */
package id.melsano.ui.marketplace.loan.funding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.setResultOKWithBundle as finishWithResult
import app.model.PaymentMethodModel
import com.google.gson.Gson
import id.melsano.common.ext.currency
import id.melsano.core.utils.fromJson
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.StatementResponse
import id.melsano.model.response.PortofolioReksadana

class PaymentMethodActivity : BaseActivity(R.layout.activity_payment_method) {

    val subLoanType by lazy { intent.extras?.getString("sub_loan_type") }

    val selectedPaymentMethod by lazy { intent?.extras?.getString("payment_method") }

    /**
     * Cast unchecked on first read in initView, so the caller must put a StatementResponse under
     * "cash_flow".
     */
    val cashFlowResponse by lazy { intent?.extras?.get("cash_flow") as StatementResponse }

    /** The lender's status as home stored it (the user data). */
    private val userStore: LoginResponse by lazy { Gson().fromJson(preferenceManager.userData.ifEmpty { "{}" }) }

    /**
     * True only for the exact string "active"; a null tanamduit gives false.
     */
    val rdStatus by lazy { userStore.tanamduit?.status == "active" }
    val listRd by lazy { intent?.extras?.get("list_rd") as List<PortofolioReksadana> }
    val minFunding by lazy { intent?.extras?.getDouble("min_funding") }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = findViewById(R.id.app_bar)
        setupToolbar(
            toolbar,
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.marketplace_resourcepayment),
            R.drawable.ic_back_white
        )

        // rd status
        val showRd =
            rdStatus && listRd.any { it.marketValue ?: 0.0 >= preferenceManager.tagLoanMinValue }
        // rdl status
        val showRdl =
            preferenceManager.rdlFundingStatus && userStore.rdlStatus == "active" && subLoanType != "11" && subLoanType != "13"
        findViewById<androidx.cardview.widget.CardView>(R.id.card_rdl).visibility = if (showRdl) VISIBLE else GONE
        // RD needs an active status, at least one fund whose market value is at least tagLoanMinValue
        // (a null value counts as 0), and language "id". With a minimum of 100000 and balances
        // [50000, null], the card is hidden.
        findViewById<androidx.cardview.widget.CardView>(R.id.card_rd).visibility = if (showRd && preferenceManager.language == "id") VISIBLE else GONE

        // Runs after both visibilities are set, so the "other source" heading shows exactly when
        // at least one of the two cards is visible.
        findViewById<TextView>(R.id.text_other_source).visibility = if (findViewById<androidx.cardview.widget.CardView>(R.id.card_rd).isVisible || findViewById<androidx.cardview.widget.CardView>(R.id.card_rdl).isVisible) VISIBLE else GONE

        // Pre-checked when the incoming title equals the localized cash-in-hand string, which is
        // the same title finishWithCashInHand stores.
        findViewById<android.widget.CheckBox>(R.id.rb_cih).isChecked = selectedPaymentMethod == getString(R.string.marketplace_transaction_cih)
        val balance = cashFlowResponse.cashInHand
        // A null cashInHand leaves the balance text empty; otherwise the value is turned into a
        // Double and formatted as currency.
        findViewById<TextView>(R.id.tv_balance).text = balance?.let { it.toDouble().currency(this) }
    }

    /*** onClick functions ***/
    override fun setupContent(savedInstanceState: Bundle?) {
        findViewById<androidx.cardview.widget.CardView>(R.id.card_rd).setOnClickListener {
            startOtherSourceFunding("RD")
        }
        findViewById<androidx.cardview.widget.CardView>(R.id.card_rdl).setOnClickListener {
            startOtherSourceFunding("RDL")
        }
        findViewById<androidx.cardview.widget.CardView>(R.id.card_cih).setOnClickListener {
            finishWithCashInHand()
        }
        findViewById<android.widget.CheckBox>(R.id.rb_cih).setOnClickListener {
            finishWithCashInHand()
        }
    }
    /**
     * The chosen kind and this screen's current selection are passed on. Only "RD" sends the fund
     * list, because the other screen reads "list_rd" only for that kind.
     */
    fun startOtherSourceFunding(paymentMethod : String) {
        val bundle = bundleOf(
            "payment_method" to paymentMethod,
            "selected_payment" to selectedPaymentMethod,
            "list_rd" to if (paymentMethod == "RD") listRd else "",
            "min_funding" to minFunding
        )
        val intent = Intent(this, OtherSourceFundingActivity::class.java)
        intent.putExtras(bundle)
        // The request code is what onActivityResult below checks, so the two values must stay
        // equal.
        startActivityForResult(intent ,8362)
    }

    fun finishWithCashInHand() {
        // The localized cash-in-hand string fills both the title and the type; the amount is
        // cashInHand as a Double, or null when it is absent.
        val paymentMethod = PaymentMethodModel(
            null, R.drawable.ic_cih_home,
            getString(R.string.marketplace_transaction_cih),
            cashFlowResponse.cashInHand?.toDouble(),
            null, getString(R.string.marketplace_transaction_cih), 0.0, null
        )


        finishWithResult(bundleOf("payment_method" to paymentMethod))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker returns a code other than RESULT_OK, so this screen stays open and
        // the user can choose again.
        if (resultCode == Activity.RESULT_OK && requestCode == 8362) {
            // The picked model goes back out under the same key, so the caller reads
            // "payment_method" whichever path was taken.
            val paymentMethod = data?.extras?.get("payment_method") as PaymentMethodModel
            finishWithResult(bundleOf("payment_method" to paymentMethod))
        }
    }

}
