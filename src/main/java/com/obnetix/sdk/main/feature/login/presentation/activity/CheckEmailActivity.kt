/*
 * Drives the verification flow through CheckEmailViewModel's LiveData. getEmail at startup fills
 * the description with the address, a check tap calls getIsEmailVerified, and only a true answer
 * calls getNewToken, whose emission ends the screen. Resend calls sendEmailVerification, and each
 * of its emissions shows a short toast.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import android.os.Bundle
import android.widget.Toast
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityCheckEmailBinding
import com.obnetix.sdk.main.feature.login.presentation.viewmodel.CheckEmailViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to open the verification link sent to their e-mail: "check" asks the server
 * whether the address is verified (then refreshes the token and closes with RESULT_OK), "resend"
 * sends the link again.
 */
internal class CheckEmailActivity : BaseActivityVM<CheckEmailViewModel>() {

    private lateinit var binding: ActivityCheckEmailBinding
    private val viewModel: CheckEmailViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_check_email

    override fun getVM(): CheckEmailViewModel = viewModel

    /**
     * binding is lateinit; reading it before this assignment throws.
     */
    override fun onSetupDataBinding(): Boolean {
        binding = ActivityCheckEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.flEmail.setViewColorVariable(ObnetixSDK.colorVariable5)
        binding.btnCheckVerification.setOnClickListener { viewModel.getIsEmailVerified() }
        binding.tvResendVerification.setOnClickListener { viewModel.sendEmailVerification() }
        // A null email leaves the description text as the layout set it.
        viewModel.emailResult.observe(this) { email -> email?.let { binding.tvDesc.text = it } }
        // False or null does nothing here: the screen stays open and the user can tap check again.
        viewModel.isEmailResult.observe(this) { verified -> if (verified == true) viewModel.getNewToken() }
        // Closes on any emission, even if the token value itself is null.
        viewModel.tokenResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.sendEmailVerifyResult.observe(this) {
            Toast.makeText(this, getString(R.string.email_verification_send_success), Toast.LENGTH_SHORT).show()
        }
        // Runs once each time onActivityReady runs; the address comes back through the emailResult
        // observer above.
        viewModel.getEmail()
    }
}
