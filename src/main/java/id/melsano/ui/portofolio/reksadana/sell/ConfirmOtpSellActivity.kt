/*
 * Confirms a mutual fund sale or a balance withdrawal with a one-time password. The type_payment
 * extra picks the flow, both at start and on confirm. With it, a balance OTP is sent for
 * key_request, and confirm submits a withdrawal using the id from sendBalanceOtpResponse. Without
 * it, an OTP is sent for BODY_REQUEST, and confirm submits a sell request using the trxId from
 * sellRequestResponse. Typed digits go into et_otp, and the view model turns its emptiness into
 * the confirm button's enabled state. Success sets RESULT_OK through ResultOkAction, while an
 * error event shows a popup.
 */
package id.melsano.ui.portofolio.reksadana.sell

import o.ResultOkAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.helper.extension.showKeyboard
import app.core.common.extension.textValue as stringValue
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.base.extension.backToMain as backToHome
import common.SellReksadanaRequest as CustomerWithdrawRequest
import app.network.FundingRequest
import app.network.OrderReksadanaRequest
import app.ConfirmOtpSellViewModel
import id.melsano.model.response.SellRequestResponse
import id.melsano.ui.common.CustomDialog
// The funds' portfolio is the main screen's portfolio tab
import id.melsano.MainActivity as PortofolioReksadanaActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmOtpSellActivity : BaseActivity(R.layout.activity_confirm_otp_sell) {

    val viewModel: ConfirmOtpSellViewModel by viewModel()
    private val bodyRequest: OrderReksadanaRequest by lazy {
        // Read only in the flow without type_payment, and cast to OrderReksadanaRequest from the
        // BODY_REQUEST extra.
        intent?.extras?.get("BODY_REQUEST") as OrderReksadanaRequest
    }
    private val typePayment: Int? by lazy { intent?.extras?.getInt("type_payment") }
    /**
     * Read only in the type_payment flow, from the key_request extra.
     */
    private val fundingRequest: FundingRequest by lazy {
        intent?.extras?.get("key_request") as FundingRequest
    }
    /**
     * Shown for any error event. Dismissing it opens the main screen with CLEAR_TOP, which removes
     * the activities above it, while cancel only closes this screen.
     */
    private val errorOtpPopUp by lazy {
        CustomDialog(
                this,
                getString(R.string.portfolio_mutualfunds_wrong_otp_convert),
                getString(R.string.portfolio_mutualfunds_repeat_transaction_convert),
                R.drawable.ic_fail_forgot_password,
                getString(R.string.portfolio_mutualfunds_back_to_portfolio_convert),
                object : CustomDialog.OnClickMultipurposePopUp {
                    override fun onClickDismiss() {
                        startActivity(Intent(this@ConfirmOtpSellActivity, PortofolioReksadanaActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    }

                    override fun onClickCancel() {
                        finish()
                    }
                }
        )
    }
    /**
     * Set only by the observers below. Confirm does nothing until its response arrives.
     */
    lateinit var tagLoanTrxId: String
    lateinit var sellRequestResponse: SellRequestResponse

    override fun initContent(savedInstanceState: Bundle?) {
        // Confirm repeats this same extra check, so the OTP sent here and the request submitted
        // later belong to one flow.
        if (intent.hasExtra("type_payment")) {
            viewModel.sendBalanceOtp(fundingRequest)
        } else {
            viewModel.sendOtp(bodyRequest)
        }

        findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this)

        // Taps on the container or on any of the four digit boxes focus et_otp, so every keystroke
        // lands in that one field.
        findViewById<android.widget.LinearLayout>(R.id.otp_container).setOnClickListener { findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this) }
        findViewById<android.widget.EditText>(R.id.et_otp_1).setOnClickListener { findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this) }
        findViewById<android.widget.EditText>(R.id.et_otp_2).setOnClickListener { findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this) }
        findViewById<android.widget.EditText>(R.id.et_otp_3).setOnClickListener { findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this) }
        findViewById<android.widget.EditText>(R.id.et_otp_4).setOnClickListener { findViewById<android.widget.EditText>(R.id.et_otp).showKeyboard(this) }

        findViewById<android.widget.EditText>(R.id.et_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only emptiness is reported: any non-empty text, even one digit, is passed as true.
            // The button's enabled state comes back through onButtonOtpActive.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onOtpChange(!s.isNullOrEmpty())
            }
        })

        observe(viewModel.sellRequestResponse) { sellRequestResponse = it }
        observe(viewModel.errorMessage) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        bindViewModel(viewModel)
        observe(viewModel.sendBalanceOtpResponse) { tagLoanTrxId = it }
        observe(viewModel.onButtonOtpActive) { findViewById<android.widget.Button>(R.id.btn_confirm).isEnabled = it }
        // A confirmed sale or loan funding hands RESULT_OK back to the screen that opened this one.
        observe(viewModel.sellSuccess) { if (it) ResultOkAction(this)() }
        // Acts on every emission, without checking the value as the sellSuccess observer does.
        observe(viewModel.tagLoanSuccess) { ResultOkAction(this)() }

        findViewById<android.widget.Button>(R.id.btn_confirm).setOnClickListener {
            if (intent.hasExtra("type_payment")) {
                // The tap is ignored until sendBalanceOtpResponse has emitted, so the lateinit is
                // never read uninitialized.
                if (!::tagLoanTrxId.isInitialized) return@setOnClickListener
                val request = CustomerWithdrawRequest(
                        tagLoanTrxId,
                        findViewById<android.widget.EditText>(R.id.et_otp).stringValue()
                )
                viewModel.submitBalanceWithdraw(request)
            } else {
                // Likewise, the tap is ignored until the sell OTP response arrives with its trxId.
                if (!::sellRequestResponse.isInitialized) return@setOnClickListener
                val request = CustomerWithdrawRequest(
                        sellRequestResponse.trxId,
                        findViewById<android.widget.EditText>(R.id.et_otp).stringValue()
                )

                viewModel.submitSellRequest(request)
            }
        }

    }

    /**
     * Every errorEvent emission shows the same popup, whatever the error.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        with(viewModel) {
            observe(this.errorEvent) {
                errorOtpPopUp.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 674 with RESULT_OK leads home. Other codes and results are handled
        // only by the superclass call above.
        if (requestCode == 674) {
            if (resultCode == Activity.RESULT_OK) {
                backToHome()
            }

        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.portfolio_mutualfunds_otp), R.drawable.ic_keyboard_arrow_left_24dp)
    }
}
