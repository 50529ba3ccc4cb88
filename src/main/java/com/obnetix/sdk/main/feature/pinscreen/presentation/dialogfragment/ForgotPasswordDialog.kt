/*
 * Shows a frameless, full-screen dialog for a forgotten password that either closes itself or
 * calls the navigator's goToOpenObnetixApp and then closes. Each open and each button press posts
 * a fixed event name through the injected PinTransferVM before acting, and the back button text
 * takes ObnetixSDK.colorVariable4.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.DialogForgotPasswordBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ForgotPasswordDialog : BaseDialogFragment<DialogForgotPasswordBinding>() {

    companion object {
        const val TAG = "forgot_password_dialog_tag"
    }

    private val viewModel: PinTransferVM by inject()

    /**
     * Resolved lazily, so parametersOf(activity) is evaluated on first use inside the click
     * handler, while the fragment is attached and activity is non-null.
     */
    private val navigator: PinNavigator by inject { parametersOf(activity) }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogForgotPasswordBinding {
        return DialogForgotPasswordBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the frameless full-screen style to
        // apply.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListener()
        setupTheming()
        viewModel.postEvent("bs_forgotPasswordDialog_open")
    }

    private fun setupTheming() {
        binding.btnBack.setTextColor(ObnetixSDK.colorVariable4)
    }

    private fun setupUI() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Blocks dismissal by outside taps only, and the back key still cancels. Both calls are
        // skipped when dialog is null.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupUIListener() {
        binding.btnBack.setOnClickListener {
            viewModel.postEvent("btn_back_forgotPassword_click")
            dismiss()
        }
        binding.btnOpenObnetixApp.setOnClickListener {
            viewModel.postEvent("btn_open_obnetix_app_forgotPassword_click")
            navigator.goToOpenObnetixApp()
            dismiss()
        }
    }
}
