/*
 * Runs the e-mail change form. The field is checked with validateNewEmail, and only an address
 * without an error goes to RegisterEmailViewModel.changeEmail. Two LiveData streams answer the
 * request. When isEmailRegistered is true, the field gets an error. Any value on changeEmail opens
 * the verification screen through EmailRegisterNavigator and closes this one.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.activity

import android.os.Bundle
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.LayoutRegisterEmailBinding
import com.obnetix.sdk.main.feature.registeremail.presentation.navigator.EmailRegisterNavigator
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.RegisterEmailViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Registers (or changes) the user's e-mail: the address from the "EXTRA_EMAIL" extra is prefilled,
 * the server changes it, and the verification screen opens; an address the server already holds
 * is shown as an error on the field.
 */
class RegisterEmailActivity : BaseActivityVM<RegisterEmailViewModel>() {

    private lateinit var binding: LayoutRegisterEmailBinding
    private val viewModel: RegisterEmailViewModel by viewModel()
    private val navigator: EmailRegisterNavigator by inject { parametersOf(this) }
    private val validator: AuthenticationFormValidator by inject()

    override fun getLayoutId(): Int = R.layout.layout_register_email

    override fun getVM(): RegisterEmailViewModel = viewModel

    /**
     * The layout is inflated without a parent, bound and set as content. Returning true keeps
     * BaseActivityVM from setting the same layout again.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = LayoutRegisterEmailBinding.bind(layoutInflater.inflate(R.layout.layout_register_email, null))
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // A missing extra leaves the field as the layout has it.
        intent.getStringExtra("EXTRA_EMAIL")?.let { binding.etEmail.text = it }
        binding.btnNextVerifyEmail.setOnClickListener {
            val email = binding.etEmail.text
            val error = validator.validateNewEmail(email)
            // The error is set even when it is null, which clears an error left from an earlier
            // attempt.
            binding.etEmail.setErrorText(error)
            if (error == null) viewModel.changeEmail(email)
        }
        viewModel.isEmailRegistered.observe(this) { registered ->
            if (registered == true) binding.etEmail.setErrorText("Email sudah terdaftar")
        }
        // The emitted value is never read; any emission counts as a finished change.
        viewModel.changeEmail.observe(this) {
            navigator.navigateToVerifyEmail()
            finish()
        }
    }
}
