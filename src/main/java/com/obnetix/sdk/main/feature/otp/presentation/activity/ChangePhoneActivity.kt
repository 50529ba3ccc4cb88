/*
 * Shows the current phone number, checks a new one locally with AuthenticationFormValidator and
 * then with the server through ChangePhoneViewModel. On success it returns RESULT_OK to the caller
 * and closes. Three LiveData drive the screen: the current number fills the read-only field, a
 * check result ends the activity, and a known check error is shown under the new-number field.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.os.Bundle
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityChangePhoneBinding
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.ChangePhoneViewModel
import com.obnetix.sdk.main.feature.otp.util.ChangePhoneConst
import com.obnetix.sdk.main.feature.otp.util.ChangePhoneState
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened from the OTP screen: shows the current number and sends the new one to the server, then
 * goes back to the OTP screen, which asks a code for the number the server now holds.
 */
internal class ChangePhoneActivity : BaseActivityVM<ChangePhoneViewModel>() {

    private lateinit var binding: ActivityChangePhoneBinding
    private val viewModel: ChangePhoneViewModel by viewModel()
    private val validator: AuthenticationFormValidator by inject()

    override fun getLayoutId(): Int = R.layout.activity_change_phone

    override fun getVM(): ChangePhoneViewModel = viewModel

    override fun onSetupDataBinding(): Boolean {
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    /**
     * All observers are registered before getPhoneNumber is called, so the loaded number has a
     * receiver.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.flChangePhone.setViewColorVariable(ObnetixSDK.colorVariable5)
        binding.btnChangePhone.setOnClickListener {
            val newPhone = binding.etNewPhone.text
            // The validator returns a message when the number is invalid and null when it is
            // valid.
            val error = validator.validateNewPhoneNumber(newPhone)
            // The result is shown even when null, so the field reflects only the latest
            // validation. Only a null result goes on to the server check.
            binding.etNewPhone.setErrorText(error)
            if (error == null) viewModel.checkPhone(newPhone)
        }
        viewModel.getPhoneNumberResult.observe(this) { binding.etCurrentPhone.setText(it) }
        viewModel.checkPhoneResult.observe(this) {
            // Any emitted value counts as success; its content is not read.
            setResult(RESULT_OK)
            finish()
        }
        viewModel.checkPhoneError.observe(this) {
            // Only two states have a message. Any other state leaves the field as it was.
            when (it) {
                ChangePhoneState.PHONE_NUMBER_IS_ALREADY_EXIST -> binding.etNewPhone.setErrorText(ChangePhoneConst.PHONE_NUMBER_IS_ALREADY_EXIST)
                ChangePhoneState.DEPOSIT_ROLE_CANNOT_CHANGE_PHONE -> binding.etNewPhone.setErrorText(ChangePhoneConst.DEPOSIT_ROLE_CANNOT_CHANGE_PHONE)
                else -> {}
            }
        }
        viewModel.getPhoneNumber()
    }
}
