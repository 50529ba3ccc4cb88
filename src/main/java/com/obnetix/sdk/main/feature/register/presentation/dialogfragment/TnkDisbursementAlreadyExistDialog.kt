/*
 * Shows a frameless full-screen dialog over a transparent window. When its view is created it
 * records a page event. Its one button opens login with the source page "from_register", records a
 * button event and dismisses the dialog. The view model and navigator come from Koin. The
 * navigator is built with this fragment's context, which the lazy property reads only on first
 * use, here the button click.
 */
package com.obnetix.sdk.main.feature.register.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.databinding.DialogTnkDisbursementAlreadyExistBinding
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigator
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class TnkDisbursementAlreadyExistDialog : BaseDialogFragment<DialogTnkDisbursementAlreadyExistBinding>() {

    companion object {
        const val TAG = "tnk_disbursement_already_exist_dialog_tag"
    }

    private val viewModel: RegisterViewModel by inject()

    private val navigator: RegisterNavigator by inject {
        parametersOf(context)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTnkDisbursementAlreadyExistBinding {
        return DialogTnkDisbursementAlreadyExistBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the frameless style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListener()
        // This runs on every view creation, so a recreated view posts the page event again.
        viewModel.postEvent("pg_unique_tnk_Phone_email")
    }

    private fun setupUI() {
        // Safe calls skip this when there is no dialog or window yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupUIListener() = with(binding) {
        btnGoToLogin.setOnClickListener {
            // Login is started first, then the button event is posted, then the dialog closes.
            navigator.goToLogin("from_register")
            viewModel.postEvent("btn_unique_tnk_Phone_email")
            dismiss()
        }
    }
}
