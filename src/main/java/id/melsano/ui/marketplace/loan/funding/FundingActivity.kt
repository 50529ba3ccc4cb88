/*
 * Lets a lender choose a payment source and an amount to fund a marketplace loan, then hands a
 * FundingRequest to ConfirmFundingActivity. setupViews fills the loan header from the
 * MarketplaceLoanModel in the launching intent and sets a default payment method. setupListeners
 * adds an amount watcher that pushes validation flags into FundingViewModel, and observers of
 * those flags color the field and enable the proceed button. Balance, cash flow and RDL data
 * arrive through view-model observers and activity results. They update currentBalance, minFunding
 * and selectedPaymentMethod, which the watcher reads on every edit. A successful confirmation
 * result closes the flow.
 */
package id.melsano.ui.marketplace.loan.funding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.common.ext.currency
import id.melsano.common.ext.currencyTextField
import id.melsano.common.ext.formatAmount
import id.melsano.common.ext.formatDecimalAmount
import id.melsano.common.ext.getAmount
import id.melsano.common.ext.toLoanTypeLabel
import id.melsano.common.trackFundingClick
import id.melsano.common.trackFundingPayment
import id.melsano.common.trackFundingRequest
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.AmountTextWatcher
import id.melsano.core.utils.closeFlow
import id.melsano.core.utils.formatDate
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.gone
import id.melsano.ui.topup.TopUpActivity
import id.melsano.core.utils.visible
import id.melsano.core.utils.fromJson
import app.model.PaymentMethodModel
import app.network.FundingRequest
import com.google.gson.Gson
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.StatementResponse
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.model.response.PortofolioReksadana
import id.melsano.model.response.VerifyOtpRdlResponse
import id.melsano.ui.blocker.BlockerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FundingActivity : BaseActivity(R.layout.activity_funding) {

    /**
     * Read lazily from the extras under TO_FUNDING_ACTIVITY with an unchecked cast, so launching
     * without that extra fails on first access rather than at construction.
     */
    private val model: MarketplaceLoanModel by lazy {
        intent?.extras?.get(TO_FUNDING_ACTIVITY) as MarketplaceLoanModel
    }
    /** The lender's status as home stored it (the user data). */
    private val user: LoginResponse by lazy { Gson().fromJson(preferenceManager.userData.ifEmpty { "{}" }) }
    private val viewModel: FundingViewModel by viewModel()
    /**
     * Mutual-fund portfolios from the view model, forwarded to the payment picker only when the
     * user's tanamduit status is "active".
     */
    private var listRd: List<PortofolioReksadana> = listOf()
    /**
     * Assigned only by the proceed click and sent on to the confirmation screen.
     */
    private lateinit var request: FundingRequest
    private lateinit var cashFlowResponse: StatementResponse
    private lateinit var selectedPaymentMethod: PaymentMethodModel
    /**
     * Filled by trackFundingAction; the proceed click must call it before building the intent
     * bundle that carries this array.
     */
    private lateinit var trackingProperty: Array<Pair<String, Any?>>
    private lateinit var trackingDetails: Array<Pair<String, Any?>>

    /**
     * Lower bound used by the amount watcher; swapped when the payment method changes.
     */
    private var minFunding: Double = 0.0
    /**
     * Balance of the selected source that the entered amount is checked against; set by the
     * balance observer and by activity results.
     */
    private var currentBalance: Double = 0.0
    /**
     * Becomes true only once cash flow has arrived, which also means cashFlowResponse is
     * initialized and proceedFunding can open the picker.
     */
    private var isPaymentMethodRequired = false
    private var disclaimerShown: Boolean = false

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.marketplace_transaction_title),
            R.drawable.ic_back_white
        )

        minFunding = model.minFundingAmount

        findViewById<TextView>(R.id.tv_initial).text = model.borrowerName
        findViewById<TextView>(R.id.tv_grade).text = model.loanGrade
        findViewById<TextView>(R.id.tv_loan_rate).text = getString(R.string.add_percent, model.ratePA.toString())

        findViewById<TextView>(R.id.tv_info).text =
            getString(R.string.min_funding_amount, minFunding.currency(this@FundingActivity), model.maxFundingAmount.currency(this@FundingActivity))

        // Starts on the cash-in-hand method with a 0.0 minimum balance, so any remaining balance
        // passes the minimum-remaining check until another method is picked.
        selectedPaymentMethod = PaymentMethodModel(
            null, R.drawable.ic_cih_home,
            getString(R.string.marketplace_transaction_cih),
            null, null, getString(R.string.marketplace_transaction_cih), 0.0, null
        )
    }

    override fun setupListeners(savedInstanceState: Bundle?) {
        val fundWithoutInterest = findViewById<View>(R.id.edt_funding_amount)
        fundWithoutInterest.currencyTextField(getString(R.string.currency_separator))

        val maxInterest = model.maxFundingAmount
        val marketPrice = model.availableFundingAmount ?: 0.0

        val maxBid = model.lenderInvestAmount
        // Upper limit for one funding. With an existing bid it is min(max − bid, available): max
        // 10,000,000, bid 3,000,000 and available 5,000,000 give 7,000,000 versus 5,000,000, so
        // 5,000,000. Without a bid it is min(available, max).
        val maxMarketPriceAskedOrBid =
            if (maxBid != null) (maxInterest - maxBid).takeIf { !(it > marketPrice) } ?: marketPrice
            else marketPrice.takeIf { !(it > maxInterest) } ?: maxInterest

        // validates the entered amount against the balance, the limits and multiples of 1,000,000
        fundWithoutInterest.findViewById<EditText>(R.id.et_value).addTextChangedListener(AmountTextWatcher { text ->
            if (text.isNotEmpty()) {
                // Strips the grouping separator so that the digits parse as a plain number.
                val amount = text.replace(getString(R.string.currency_separator), "").toDouble()
                // Minimum balance the chosen method must keep after funding.
                val minimumRemaining = selectedPaymentMethod.minBalance
                val isMultiple = amount % 1000000 == 0.0
                if (amount > currentBalance) {
                    viewModel.isBalanceSufficient.value = false
                } else {
                    val remaining = currentBalance - amount
                    // With balance 5,000,000 and minimum 1,000,000, an amount of 4,500,000 leaves
                    // 500,000 and is flagged. An amount of 5,000,000 leaves exactly 0 and is
                    // allowed, because emptying the source completely is accepted.
                    if (remaining < minimumRemaining && remaining != 0.0) {
                        viewModel.isRemainingBelowMinimum.value = true
                    } else if (isMultiple) {
                        viewModel.isAmountValid.value = amount >= minFunding && amount <= maxMarketPriceAskedOrBid
                        viewModel.isAboveMaximum.value = amount > maxMarketPriceAskedOrBid
                    } else {
                        // Reached only for non-multiples, so the flag posted here is always false.
                        viewModel.isMultipleAmount.value = isMultiple
                    }
                }
            } else {
                // An empty field resets the error styling, hides the error, shows the limits text
                // again and disables proceeding.
                fundWithoutInterest.background = getDrawableCompat(R.drawable.rounded_bg_edit_text)
                fundWithoutInterest.findViewById<View>(R.id.border_funding_amount)
                    .setBackgroundResource(R.color.brownish_grey_40)
                findViewById<android.widget.Button>(R.id.btn_funding).isEnabled = false
                findViewById<TextView>(R.id.tv_error).gone()
                findViewById<TextView>(R.id.tv_info).visible()
            }
        })
        // Cash flow feeds the payment picker; until its observer fires, taps on the payment-method
        // views do not open the picker.
        viewModel.fetchCashFlow()

        findViewById<android.widget.Button>(R.id.btn_funding).setOnClickListener {
            // The mutual-fund id is sent only for "RD" methods. A missing loan id falls back to 0
            // and a missing loan type to "1". The amount is truncated to Int.
            request = FundingRequest(
                if (selectedPaymentMethod.type == "RD") selectedPaymentMethod.reksadanaId else null,
                model.detailId ?: 0,
                fundWithoutInterest.getAmount(getString(R.string.currency_separator)).toInt(),
                model.loanType ?: "1", null, selectedPaymentMethod.bankId
            )
            // Must run before the bundle is built because it assigns the trackingProperty passed
            // along below.
            trackFundingAction(CLICK_PROCEED_FUNDING)

            val intent = Intent(this@FundingActivity, ConfirmFundingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(
                    bundleOf(
                        "funding_request" to request, "to_funding_activity" to model,
                        "type_payment" to selectedPaymentMethod.type, "tracking_property" to trackingProperty
                    )
                )
            }
            // The confirmation result is handled in onActivityResult, where OK closes the whole
            // flow.
            startActivityForResult(intent, CONFIRM_FUNDING_REQUEST_CODE)
        }

        // Payment Method's click listener
        findViewById<TextView>(R.id.tv_cash).setOnClickListener { proceedFunding() }
        // Both the balance text and the source label open the payment picker.
        findViewById<TextView>(R.id.tv_source_funding).setOnClickListener { proceedFunding() }

        // RDL balance update or CIH top up click listener
        findViewById<android.widget.LinearLayout>(R.id.container_update_balance_rdl).setOnClickListener {
            val methodName = getString(R.string.marketplace_transaction_cih)
            // The choice is made from the displayed source label: the cash-in-hand label leads to
            // top-up and anything else refreshes the RDL balance.
            if (findViewById<TextView>(R.id.tv_source_funding).text == methodName) {
                val statusTopUp = preferenceManager.lenderStatus
                // A lender still awaiting verification is shown the blocker screen instead of
                // top-up.
                if (statusTopUp == "Waiting") { // wait verified
                    val intent = Intent(this@FundingActivity, BlockerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtras(bundleOf("type" to "wait_verified"))
                    }
                    startActivity(intent)
                } else {
                    startActivity(Intent(this@FundingActivity, TopUpActivity::class.java))
                }
            } else {
                with(viewModel) {
                    // The loading state is raised before the refresh so that its observer can
                    // clear it when the balance returns.
                    isLoading.value = true
                    refreshRdlBalance()
                }
                trackFundingAction(CLICK_UPDATE_SALDO_RDL)
            }
        }
        val tanamduit = user.tanamduit
        // The RDL balance is fetched on open only for users whose tanamduit status is "active".
        if (tanamduit?.status == "active") {
            with(viewModel) {
                isLoading.value = true
                fetchRdlBalance()
            }
        }

        with(viewModel) {
            observe(cashFlow) {
                cashFlowResponse = it
                isPaymentMethodRequired = true
            }
            observe(rdList) { listRd = it }
            observeViewModel(this)
            observe(showDisclaimer) { disclaimerShown = it }
        }
        // Every balance emission replaces the value the amount watcher compares against.
        observe(viewModel.balance) { currentBalance = it }
        with(viewModel) {
            // below error and info validation
            observe(isAmountValid) { isValid ->
                setAmountFieldState(isValid)
                findViewById<android.widget.Button>(R.id.btn_funding).isEnabled = isValid
            }
            // Only restyles the field; the button follows isAmountValid, which is false whenever
            // this flag is true.
            observe(isAboveMaximum) { isAbove ->
                if (isAbove) setAmountFieldState(false)
            }
            observe(isMultipleAmount) { isMultiple ->
                setAmountFieldState(isMultiple)
                findViewById<android.widget.Button>(R.id.btn_funding).isEnabled = isMultiple
            }
            observe(isBalanceSufficient) { isSufficient ->
                setAmountFieldState(isSufficient)
                findViewById<android.widget.Button>(R.id.btn_funding).isEnabled = isSufficient
            }
            observe(isRemainingBelowMinimum) { isBelow ->
                setAmountFieldState(!isBelow)
                findViewById<android.widget.Button>(R.id.btn_funding).isEnabled = !isBelow
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PAYMENT_METHOD_REQUEST -> {
                    // The picker must return a PaymentMethodModel under "payment_method",
                    // otherwise the cast throws.
                    val paymentMethod = data?.extras?.get("payment_method") as PaymentMethodModel
                    selectedPaymentMethod = paymentMethod
                    val methodCih = getString(R.string.marketplace_transaction_cih)
                    val methodRdl = getString(R.string.marketplace_transaction_rdldanamon)
                    findViewById<TextView>(R.id.tv_source_funding).text = paymentMethod.title
                    // The icon is kept unchanged when the returned type is an empty string.
                    if (paymentMethod.type != "") {
                        findViewById<android.widget.ImageView>(R.id.imv_icon).setImageResource(paymentMethod.imageIcon)
                    }
                    findViewById<TextView>(R.id.tv_cash).text = paymentMethod.amount?.currency(this)
                    // RD funding takes its minimum from the stored tagLoanMinValue preference
                    // (2,000,000 until set); every other method uses the loan's own minimum.
                    minFunding = if (paymentMethod.type == "RD") {
                        preferences().tagLoanMinValue
                    } else {
                        model.minFundingAmount
                    }
                    // Clearing the amount makes the user re-enter it against the new balance and
                    // minimum.
                    findViewById<View>(R.id.edt_funding_amount).findViewById<EditText>(R.id.et_value).setText(null)
                    currentBalance = paymentMethod.amount ?: 0.0
                    // The update-balance row appears for the RDL method, or for cash-in-hand once
                    // the disclaimer has been shown.
                    findViewById<android.widget.LinearLayout>(R.id.container_update_balance_rdl).visibility =
                        if (paymentMethod.title == methodRdl || (paymentMethod.title == methodCih && disclaimerShown)) View.VISIBLE
                        else View.GONE
                    findViewById<android.widget.Button>(R.id.btn_update_balance_rdl).text = getString(
                        if (paymentMethod.title == methodCih) R.string.marketplace_btntopupcih
                        else R.string.marketplace_transaction_updatesaldo
                    )
                    findViewById<TextView>(R.id.tv_tap_to_balance).text = getString(
                        if (paymentMethod.title == methodCih) R.string.marketplace_topupcihdesc
                        else R.string.marketplace_transaction_updatesaldoinformation
                    )
                    // Converts the stored "yyyy-MM-dd HH:mm:ss" timestamp into the display
                    // pattern, shown only for the RDL method.
                    findViewById<TextView>(R.id.tv_last_update_rdl).text = formatDate(preferences().lastUpdateRdl, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss")
                    findViewById<TextView>(R.id.tv_last_update_rdl).visibility = if (paymentMethod.title == methodRdl) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tv_info).text = getString(
                        R.string.min_funding_amount, minFunding.currency(this), model.maxFundingAmount.currency(this)
                    )
                }
                CONFIRM_FUNDING_REQUEST_CODE -> closeFlow()
                498 -> {
                    // Result of the RDL OTP verification screen; the response's balance string
                    // becomes the new funding balance.
                    val response = data?.extras?.get("response_otp_rdl") as VerifyOtpRdlResponse
                    val separator = getString(R.string.currency_separator)
                    val balance = response.balance
                    if (balance != null) {
                        findViewById<TextView>(R.id.tv_cash).text = getString(
                            R.string.calculator_result,
                            if (balance.contains(separator)) formatDecimalAmount(balance, separator, getString(R.string.currency_separator_last))
                            else formatAmount(balance, separator)
                        )
                        // The balance is stored in preferences first and then read back, so the
                        // field and the stored value match.
                        preferences().balanceRdl = balance.toDouble()
                        currentBalance = preferences().balanceRdl
                        findViewById<View>(R.id.edt_funding_amount).findViewById<EditText>(R.id.et_value).setText(null)
                    }
                    findViewById<TextView>(R.id.tv_last_update_rdl).text = formatDate(response.lastUpdate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss")
                    // Saved so that later payment-method selections show this update time.
                    preferences().lastUpdateRdl = response.lastUpdate.toString()
                }
            }
        }
    }

    /**
     * Instance constants. The lazy model reads TO_FUNDING_ACTIVITY only on first access, so
     * declaring it below its use does not matter once construction has finished.
     */
    private val BUNDLE_CASH_FLOW_TYPE = "cash_flow"
    private val BUNDLE_SUB_LOAN_TYPE = "sub_loan_type"
    private val CONFIRM_FUNDING_REQUEST_CODE = 367
    private val PAYMENT_METHOD_REQUEST = 321
    private val TO_FUNDING_ACTIVITY = "to_funding_activity"
    private val CLICK_PROCEED_FUNDING = "funding_request"
    private val CLICK_UPDATE_SALDO_RDL = "RDL"

    /**
     * Opens the payment picker with the current selection, cash flow, portfolios and loan limits,
     * and always records a payment tracking event even when the picker is not opened.
     */
    private fun proceedFunding() {
        if (isPaymentMethodRequired) {
            val tanamduit = user.tanamduit
            // Typed Any because the extra holds either the portfolio list or an empty string,
            // depending on tanamduit status.
            val rdl: Any =
                if (tanamduit?.status == "active") {
                    listRd
                } else ""
            startActivityForResult(Intent(this, PaymentMethodActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "payment_method" to selectedPaymentMethod.title,
                        BUNDLE_CASH_FLOW_TYPE to cashFlowResponse,
                        "list_rd" to rdl,
                        BUNDLE_SUB_LOAN_TYPE to model.loanProductType,
                        "min_funding" to model.minFundingAmount
                    )
                )
            }, PAYMENT_METHOD_REQUEST)
        }

        // Local array that shadows the field of the same name; the field is left untouched here.
        val trackingProperty: Array<Pair<String, Any?>> = arrayOf(
            "loan id" to model.detailId,
            "initial borrower" to model.borrowerName.orEmpty(),
            "loan type" to model.loanType.toLoanTypeLabel(),
            "loan product" to model.loanProductType
        )
        trackFundingPayment(
            *(trackingProperty + preferences().getPropertyBasic2Pairs())
        )
    }

    /**
     * Switches the amount field between normal and error styling by changing both its background
     * and its border color.
     */
    private fun setAmountFieldState(success: Boolean) = findViewById<View>(R.id.edt_funding_amount).run {
        background = this@FundingActivity.getDrawableCompat(if (success) R.drawable.rounded_bg_edit_text else R.drawable.rounded_bg_edit_text_error)
        findViewById<View>(R.id.border_funding_amount)
            .setBackgroundResource(if (success) R.color.brownish_grey_40 else R.color.vermillion)
    }

    /**
     * Builds the loan, method and amount properties, stores them in trackingProperty for the
     * confirmation intent, and sends the request event for CLICK_PROCEED_FUNDING or a click event
     * for any other name.
     */
    fun trackFundingAction(event: String) {
        val loanDetails: Array<Pair<String, Any?>> = arrayOf(
            "loan id" to model.detailId,
            "initial borrower" to model.borrowerName.orEmpty(),
            "loan type" to model.loanType.toLoanTypeLabel(),
            "loan product" to model.loanProductType
        )
        // A type equal to the cash-in-hand label is reported as "CIH"; every other type is
        // reported unchanged.
        val paymentMethod =
            if (selectedPaymentMethod.type == getString(R.string.marketplace_transaction_cih)) {
                "CIH"
            } else {
                selectedPaymentMethod.type
            }
        val fundingAmount = findViewById<View>(R.id.edt_funding_amount).getAmount(getString(R.string.currency_separator))

        trackingDetails = arrayOf(
            "funding method" to paymentMethod,
            "funding amount" to fundingAmount
        )
        trackingProperty = loanDetails + trackingDetails + preferences().getPropertyBasic2Pairs()

        when (event) {
            CLICK_PROCEED_FUNDING -> trackFundingRequest(*trackingProperty)
            else -> trackFundingClick(*trackingProperty)
        }
    }

}
