/*
 * Runs a screen where the user enters an eight-character code for an RDL registration, funding or
 * balance check, with the kind read from the "type_verify" extra. Typing goes into one field, and
 * its text is mirrored into eight boxes. At eight characters the code goes to the matching
 * ConfirmOtpRdlViewModel call. The view model's events answer with dialogs, a snackbar that marks
 * the entry as wrong, or a result handed back to the caller. A countdown starts on the first
 * resume and again on each retry, keeping retry disabled and entry enabled until it runs out.
 */
package id.melsano.ui.rdl

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import com.google.gson.Gson
import core.lib.base.utils.CountdownTimer as CountDownHelper
import core.lib.base.utils.getFormattedTime
import id.melsano.core.util.showSnackbar
import id.melsano.core.utils.getColorCompat
import id.melsano.helper.extension.showKeyboard
import app.network.RegisterRdlRequest
import common.VerifyOtpRequest
import common.VerifyAccountRequest as VerifyRegisterOtpRequest
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.RegisterRdlResponse
import id.melsano.ui.common.CustomDialog
import core.ConfirmOtpRdlViewModel
import id.melsano.R
import kotlinx.coroutines.launch
import o.OtpBinding
import o.OtpFocusAction
import o.OtpRouteAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmOtpRdlActivity : BaseActivity(R.layout.activity_otp_rdl) {

    /**
     * Koin supplies the view model. Its isLoading flag is set to true before every call this
     * activity launches on viewModelScope.
     */
    private val viewModel: ConfirmOtpRdlViewModel by viewModel()
    /**
     * Null when the extra is absent. The value goes unchanged into the funding and balance
     * requests and into resendOtpCode.
     */
    private val otpMetaData by lazy { intent?.getStringExtra("otp_meta_data") }
    private val registerRdlRequest by lazy { intent.getParcelableExtra<RegisterRdlRequest>("data_rdl") }
    private val registerRdlResponse by lazy { intent?.getParcelableExtra<RegisterRdlResponse>("registration_data") }
    /**
     * A public Lazy over the raw "type_verify" extra. typeVerifyOtp delegates to it, so both read
     * the same value, fetched once.
     */
    val routeState = lazy { intent?.getStringExtra("type_verify") }
    private val typeVerifyOtp by routeState
    /**
     * Counted in seconds and multiplied by 1000 at each countdown start, so 60 gives 60000 ms. A
     * missing extra gives 0, so the countdown starts with zero length.
     */
    private val otpExpireTime by lazy { intent?.getIntExtra("otp_expire_time", 0) ?: 0 }
    /**
     * Falls back to "104" when the extra is absent. It is used only as the argument to
     * getCountryCodeData.
     */
    private val countryId by lazy { intent?.getStringExtra("country_id")?: "104" }
    /**
     * Set on the first resume so that later resumes never restart the full countdown.
     */
    private var timerStarted = false
    /** The logged-in lender (the user data stored at log-in): a funding's or balance check's code goes to its phone. */
    private val lender by lazy { Gson().fromJson(preferenceManager.userData.ifEmpty { "{}" }, LoginResponse::class.java) }

    override fun setupViews(savedInstanceState: Bundle?) {

        val binding = OtpBinding.bind(this)
        // The container and all eight boxes each get a click listener that invokes its own
        // OtpFocusAction, all built on the same binding and this activity.
        mapOf(
            R.id.otp_container to OtpFocusAction(binding, this), R.id.et_otp_1 to OtpFocusAction(binding, this),
            R.id.et_otp_2 to OtpFocusAction(binding, this), R.id.et_otp_3 to OtpFocusAction(binding, this),
            R.id.et_otp_4 to OtpFocusAction(binding, this), R.id.et_otp_5 to OtpFocusAction(binding, this),
            R.id.et_otp_6 to OtpFocusAction(binding, this), R.id.et_otp_7 to OtpFocusAction(binding, this),
            R.id.et_otp_8 to OtpFocusAction(binding, this),
        ).forEach { (id, action) -> findViewById<View>(id).setOnClickListener { action() } }

        // Reads the same extra as typeVerifyOtp. Any value other than the two named ones, null
        // included, gets the balance texts.
        val typeVerification = intent.getStringExtra("type_verify")
        val textThanks = findViewById<TextView>(R.id.text_thanks)
        val textVerifyPhone = findViewById<TextView>(R.id.text_verif_phone)
        when (typeVerification) {
            "register_rdl" -> {
                textThanks.text = getString(R.string.rdl_verification_regis_desc_convert)
                textVerifyPhone.text = getString(R.string.rdl_verification_regis_hint_convert)
            }
            "funding_rdl" -> {
                textThanks.text = getString(R.string.rdl_verification_fund_desc_convert)
                textVerifyPhone.text = getString(R.string.rdl_verification_fund_hint_convert)
            }
            else -> {
                textThanks.text = getString(R.string.rdl_verification_balance_desc_convert)
                textVerifyPhone.text = getString(R.string.rdl_verification_balance_hint_convert)
            }
        }

        bindViewModel(viewModel)
        // Both limit popups are lazy, so each event shows the same instance again. The dialogs
        // below are built new for each event, and all but the funding and balance ones pass an
        // empty button action.
        observe(viewModel.showPopUpMaxRetryOtp) { popUpMaxRetryOtp.show() }
        observe(viewModel.showPopUpMaxWrongOtp) { popUpMaxWrongOtp.show() }
        observe(viewModel.showAlertTokenExpired) {
            CustomDialog(
                this, getString(R.string.alertDialogSessionExpiredTitle), getString(R.string.alertDialogSessionExpiredDesc), R.drawable.ic_session_expired,
                getString(R.string.signInClickHereText), {}, isCancelable = false
            ).show()
        }
        observe(viewModel.showSuccessDialogRegisterRdl) {
            CustomDialog(
                this, getString(R.string.dialog_success_registration_title), getString(R.string.dialog_success_registration_desc), R.drawable.ic_dialog_sucess,
                getString(R.string.dialog_success_registration_button_text), {}, isCancelable = false
            ).show()
        }
        // A confirmed funding or balance check goes back to the screen that asked, under "response_otp_rdl".
        observe(viewModel.showSuccessDialogFundRdl) { response ->
            CustomDialog(
                this, getString(R.string.dialog_success_registration_title), getString(R.string.dialog_success_registration_desc), R.drawable.ic_dialog_sucess,
                getString(R.string.check_ovo_digital_transaction_balance_dialog_button), { returnResponse(response) }, isCancelable = false
            ).show()
        }
        observe(viewModel.showSuccessDialogBalanceRdl) { response ->
            CustomDialog(
                this, getString(R.string.check_ovo_digital_transaction_balance_dialog_title), getString(R.string.check_ovo_digital_transaction_balance_dialog_desc), R.drawable.ic_dialog_sucess,
                getString(R.string.check_ovo_digital_transaction_balance_dialog_button), { returnResponse(response) }, isCancelable = false
            ).show()
        }
        observe(viewModel.showFailedMessage) {
            CustomDialog(
                this, getString(R.string.check_ovo_digital_transaction_balance_failed_title), getString(R.string.check_ovo_digital_transaction_balance_failed_desc), R.drawable.balance_dialog_error_icon,
                getString(R.string.check_ovo_digital_transaction_balance_failed_button), {}, isCancelable = false
            ).show()
        }

        // et_otp holds the whole typed code, and the eight boxes only display it one character
        // each.
        findViewById<EditText>(R.id.et_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Pad to eight characters so every OTP box receives one character
                var strTemp = s.toString()
                // For example, "123" becomes "123" followed by five spaces, so boxes 4 to 8 each
                // show a space.
                strTemp += " ".repeat(8 - strTemp.length)
                findViewById<EditText>(R.id.et_otp_1).setText(strTemp[0].toString())
                findViewById<EditText>(R.id.et_otp_2).setText(strTemp[1].toString())
                findViewById<EditText>(R.id.et_otp_3).setText(strTemp[2].toString())
                findViewById<EditText>(R.id.et_otp_4).setText(strTemp[3].toString())
                findViewById<EditText>(R.id.et_otp_5).setText(strTemp[4].toString())
                findViewById<EditText>(R.id.et_otp_6).setText(strTemp[5].toString())
                findViewById<EditText>(R.id.et_otp_7).setText(strTemp[6].toString())
                findViewById<EditText>(R.id.et_otp_8).setText(strTemp[7].toString())

                // Every edit resets the boxes to the grey tint, including the clearing done after
                // an error.
                updateOtpTint(isError = false)

                // Only a length of exactly eight sends the code. A type value not listed below
                // sends nothing.
                if (s.toString().length == 8) {

                    val otp = s.toString()
                    when (typeVerifyOtp) {
                        "funding_rdl" -> {
                            val request = VerifyOtpRequest(otpMetaData, otp)
                            viewModel.isLoading.value = true
                            viewModel.viewModelScope.launch { viewModel.sendOtpDataFunding(request) }
                        }

                        "register_rdl" -> {
                            val request = VerifyRegisterOtpRequest(otp, registerRdlResponse?.registrationId)
                            viewModel.isLoading.value = true
                            viewModel.viewModelScope.launch { viewModel.sendOtpDataRegister(request) }
                        }

                        "inquiry_balance", "inquiry_balance_funding" -> {
                            val request = VerifyOtpRequest(otpMetaData, otp)
                            viewModel.isLoading.value = true
                            viewModel.viewModelScope.launch { viewModel.sendOtpDataBalance(request) }

                        }
                    }
                }
            }
        })

        with(findViewById<Button>(R.id.btn_retry)) {
            setOnClickListener {
                // Registration resends with the request from the intent. If that extra is absent,
                // the tap does nothing at all: no loading and no timer restart.
                if (typeVerifyOtp == "register_rdl") {
                    registerRdlRequest?.let { request ->
                        viewModel.isLoading.value = true
                        viewModel.viewModelScope.launch { viewModel.resendOtpCodeMessageRegister(request) }
                        // Restarts the full countdown, which disables retry again until it ends.
                        countDownTimer.start((otpExpireTime * 1000).toLong())
                    }
                } else {
                    // Non-registration types resend with otpMetaData even when it is null, and
                    // always restart the countdown.
                    val metaData = otpMetaData
                    viewModel.isLoading.value = true
                    viewModel.viewModelScope.launch { viewModel.resendOtpCode(metaData) }
                    countDownTimer.start((otpExpireTime * 1000).toLong())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The pause time is recorded only when the timer reports started, and onResume uses it to
        // shorten the countdown.
        if (countDownTimer.isStarted) {
            countDownTimer.stop()
            pausedAtMillis = System.currentTimeMillis()
        }
    }

    private var pausedAtMillis: Long = 0L
    override fun onResume() {
        super.onResume()
        // Resume hitung mundur otp batas percobaan
        if (countDownTimer.isStarted) {
            // Example: with millisInFuture at 120000 and 30000 ms spent away, 90000 is stored back
            // and used to restart. A result of zero or less restarts with 0L.
            val elapsedMillis = System.currentTimeMillis() - pausedAtMillis
            val remainingMillis = countDownTimer.millisInFuture - elapsedMillis
            countDownTimer.millisInFuture = remainingMillis
            if (remainingMillis > 0) countDownTimer.start(remainingMillis) else countDownTimer.start(0L)
        }
        // The first resume starts the countdown from otpExpireTime. Later resumes only take the
        // branch above.
        if (!timerStarted){
            countDownTimer.start((otpExpireTime * 1000).toLong())
            timerStarted = true
        }
    }

    override fun setupData(savedInstanceState: Bundle?) {
        val toolbar = findViewById<View>(R.id.app_bar) as Toolbar
        val title = findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
        setupToolbar(
            toolbar,
            title,
            getString(R.string.rdl_verification_title_convert),
            R.drawable.ic_back
        )

        // Registration shows the phone number from the registration response. Other types use
        // the stored lender's phoneNumber.
        findViewById<EditText>(R.id.edt_phone_number_otp).setText(if (typeVerifyOtp == "register_rdl") registerRdlResponse?.phoneNumber else lender.phoneNumber)

        val country = countryId
        // Loading is shown before the country code lookup is launched with countryId.
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch { viewModel.getCountryCodeData(country) }

    }

    /**
     * The first lambda gets the remaining milliseconds, shows them formatted, disables retry and
     * enables entry. The second hides the countdown, enables retry, and clears and disables entry.
     * That clearing runs afterTextChanged, which blanks all boxes.
     */
    private val countDownTimer: CountDownHelper = CountDownHelper({ remainingTimeMs ->
        with(findViewById<TextView>(R.id.tv_count_down_otp)) {
            visibility = View.VISIBLE
            text = getString(
                R.string.otp_countdown, getFormattedTime(remainingTimeMs)
            )
        }
        findViewById<Button>(R.id.btn_retry).isEnabled = false
        findViewById<EditText>(R.id.et_otp).isEnabled = true
    }, {
        findViewById<TextView>(R.id.tv_count_down_otp).visibility = View.GONE
        findViewById<Button>(R.id.btn_retry).isEnabled = true
        findViewById<EditText>(R.id.et_otp).setText("")
        findViewById<EditText>(R.id.et_otp).isEnabled = false

    })

    /**
     * Expects a ConfirmOtpRdlViewModel, and any other BaseViewModel makes the cast throw.
     */
    override fun observeViewModel(observedViewModel: BaseViewModel) = with(observedViewModel) {
        observe((observedViewModel as ConfirmOtpRdlViewModel).snackbarMessage) {
            // The snackbar appears only for a non-null message. The clearing and error tint below
            // happen on every event.
            it.message?.let { str ->
                showSnackbar(this@ConfirmOtpRdlActivity, str, false)
            }
            // Clearing first runs afterTextChanged, which sets the grey tint. Setting orange
            // afterwards is what leaves the error visible, and the reverse order would lose it.
            findViewById<EditText>(R.id.et_otp).setText("")
            updateOtpTint(isError = true)
        }
    }

    private fun returnResponse(response: android.os.Parcelable) {
        // The result is set before finish so that it travels back when the activity closes.
        setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("response_otp_rdl", response))
        finish()
    }

    private val pinView get() = findViewById<EditText>(R.id.et_otp)
    /**
     * One ColorStateList goes to all eight boxes: orange_light for an error, border_grey_light
     * otherwise.
     */
    private fun updateOtpTint(isError: Boolean) {
        val colorRes = getColorCompat(if (isError) R.color.orange_light else R.color.border_grey_light)
        val tintList = ColorStateList.valueOf(colorRes)
        findViewById<EditText>(R.id.et_otp_1).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_2).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_3).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_4).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_5).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_6).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_7).backgroundTintList = tintList
        findViewById<EditText>(R.id.et_otp_8).backgroundTintList = tintList
    }

    /**
     * This dialog is built on first show, so typeVerifyOtp is read then, and the same instance is
     * reused for later events. Its button leaves the way the verification came (OtpRouteAction).
     */
    private val popUpMaxRetryOtp: CustomDialog by lazy {
        // The title is the same for every type and only the description varies. The button reads
        // as back-to-funding for funding_rdl and inquiry_balance_funding, and back-to-home for the
        // rest.
        CustomDialog(
                this, getString(R.string.rdl_limitotpbalance_title), when (typeVerifyOtp) {
                "funding_rdl" -> getString(R.string.rdl_limitotpfunding_desc)
                "register_rdl" -> getString(R.string.rdl_limitotpregis_title)
                else -> getString(R.string.rdl_limitotpbalance_desc)
            }, R.drawable.ic_limit_otp,
                when (typeVerifyOtp) {
                "funding_rdl", "inquiry_balance_funding" -> getString(R.string.button_backtofunding)
                else -> getString(R.string.button_backtohome)
            }, OtpRouteAction(this), isCancelable = false
            )
    }

    private val popUpMaxWrongOtp: CustomDialog by lazy {
        // Lazy like the popup above, so one instance is reused. Its button calls the superclass
        // onBackPressed.
        CustomDialog(
                this, getString(R.string.rdl_limitwrongotp_title), getString(R.string.rdl_limitwrongotp_desc), R.drawable.ic_rdl_max_wrong_otp,
                getString(R.string.button_ok), { super.onBackPressed() }, isCancelable = false
            )
    }
}
