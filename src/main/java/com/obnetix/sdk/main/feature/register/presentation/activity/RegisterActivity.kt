/*
 * Takes the sign-up form and checks every field locally. A RegisterReqUI goes to RegisterViewModel
 * only when no field has an error. The view model's registerResult then picks the next step. The
 * OTP screen starts through otpLauncher, and this screen passes the OTP screen's result code back
 * to its own caller. The navigator is built with this activity as its parameter. The terms and
 * privacy links are built from BaseUrlRepository's urlSupportObnetix.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.enums.LoginState
import com.obnetix.sdk.main.databinding.ActivityRegisterBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.register.presentation.model.RegisterReqUI
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigator
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The SDK's sign-up form: e-mail, phone and password are checked by AuthenticationFormValidator,
 * then RegisterViewModel registers; a new user goes on to the OTP screen, an existing one is done.
 */
internal class RegisterActivity : BaseActivityVM<RegisterViewModel>() {

    private lateinit var binding: ActivityRegisterBinding
    private val viewModel: RegisterViewModel by viewModel()
    private val navigator: RegisterNavigator by inject { parametersOf(this) }
    private val validator: AuthenticationFormValidator by inject()
    private val baseUrl: BaseUrlRepository by inject()

    /**
     * This is registered as a field, so it exists before the activity is started, as
     * registerForActivityResult requires. Whatever result code the OTP screen ends with, OK or
     * cancelled, becomes this screen's result, and then this screen closes.
     */
    private val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getVM(): RegisterViewModel = viewModel

    /**
     * Returns true so BaseActivityVM.onCreate does not set getLayoutId as content a second time.
     * The binding must be assigned here because onActivityReady runs after this and reads it.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.clRegister.setViewColorVariable(ObnetixSDK.colorVariable5)
        viewModel.postEvent("pg_registerEmbed_open")
        binding.btnRegister.setOnClickListener { register() }
        binding.btnTermInCondition.setOnClickListener { navigator.goToCustomTab("${baseUrl.urlSupportObnetix}/terms-and-conditions") }
        binding.btnPrivacyPolicy.setOnClickListener { navigator.goToCustomTab("${baseUrl.urlSupportObnetix}/privacy-policy") }
        // Only four LoginState values cause a reaction; any other value leaves the form as it is.
        // ONERROR opens the already-registered dialog, not a generic error message.
        viewModel.registerResult.observe(this) {
            when (it) {
                LoginState.ONREQUESTOTP -> otpLauncher.launch(navigator.getOTPIntent())
                LoginState.ONCOMPLETED -> {
                    setResult(RESULT_OK)
                    finish()
                }
                LoginState.ONERROR -> navigator.showRegisteredUserDialog()
                LoginState.ON_TNK_DISBURSE_ALREADY_EXIST -> navigator.showTnkDisbursementAlreadyExistDialog()
                else -> {}
            }
        }
    }

    /**
     * Every validator runs and every field gets its error text set, so all problems show at once.
     * A request is sent only when all four results are null or empty. For example, a valid e-mail,
     * phone and password with a different confirmation put an error only on the confirmation field
     * and send nothing.
     */
    private fun register() {
        val email = binding.etEmail.text
        val phone = binding.etPhone.text
        val password = binding.etPassword.text
        val confirmation = binding.etConfirmationPassword.text
        val errors = listOf(
            binding.etEmail to validator.validateEmail(email),
            binding.etPhone to validator.validatePhoneNumber(phone),
            binding.etPassword to validator.validatePassword(password),
            binding.etConfirmationPassword to validator.validateConfirmationPassword(password, confirmation)
        )
        errors.forEach { (field, error) -> field.setErrorText(error) }
        if (errors.all { it.second.isNullOrEmpty() }) {
            viewModel.postEvent("btn_registerEmbed_register_click")
            viewModel.register(RegisterReqUI(email, phone, password, confirmation))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back press never finishes this screen directly; it only opens the exit survey sheet from
        // the navigator.
        navigator.showExitSurveyBS(supportFragmentManager)
    }

    companion object {
        @JvmStatic
        val classNameRoute: Class<*> get() = RegisterActivity::class.java

        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, classNameRoute)
    }
}
