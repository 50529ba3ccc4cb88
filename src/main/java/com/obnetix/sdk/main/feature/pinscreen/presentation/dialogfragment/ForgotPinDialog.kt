/*
 * Presents a frameless, full-screen dialog for a forgotten PIN with two actions: go back, which
 * just dismisses, or call the navigator's goToOpenObnetixApp and then dismiss. Views are themed
 * and listeners wired in onViewCreated, after which the open event is posted through the injected
 * PinChangeVM, which also receives one event per click.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.DialogForgotPinBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ForgotPinDialog : BaseDialogFragment<DialogForgotPinBinding>() {

    companion object {
        const val TAG = "forgot_pin_dialog_tag"
    }

    private val viewModel: PinChangeVM by inject()

    /**
     * Lazy Koin injection captures the activity parameter when goToOpenObnetixApp first runs, not
     * at construction, when activity would still be null.
     */
    private val navigator: PinNavigator by inject { parametersOf(activity) }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogForgotPinBinding {
        return DialogForgotPinBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListener()
        setupTheming()
        viewModel.postEvent("bs_forgotPinDialog_open")
    }

    private fun setupTheming() {
        binding.btnBack.setTextColor(ObnetixSDK.colorVariable4)
    }

    private fun setupUI() {
        // A transparent window background leaves only the inflated layout visible instead of the
        // theme's default window fill.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setupUIListener() {
        binding.btnBack.setOnClickListener {
            viewModel.postEvent("btn_back_forgotPin_click")
            dismiss()
        }
        binding.btnOpenObnetixApp.setOnClickListener {
            viewModel.postEvent("btn_open_obnetix_app_forgotPin_click")
            // Navigation is requested before dismiss, so the fragment is still attached when the
            // navigator is first resolved.
            navigator.goToOpenObnetixApp()
            dismiss()
        }
    }
}
