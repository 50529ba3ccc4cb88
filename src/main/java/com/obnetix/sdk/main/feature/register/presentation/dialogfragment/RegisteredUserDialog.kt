/*
 * Frameless full-screen dialog shown from registration that logs its opening and offers two
 * choices. The primary button logs a click, asks the navigator to open login with the source
 * marker "from_register", then dismisses. The secondary button logs and dismisses only. Both the
 * navigator and view model are lazily injected and first resolved when the view is created or a
 * button is tapped.
 */
package com.obnetix.sdk.main.feature.register.presentation.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obnetix.sdk.main.databinding.DialogRegisteredUserBinding
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigator
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RegisteredUserDialog : BaseDialogFragment<DialogRegisteredUserBinding>() {

    private val navigator by inject<RegisterNavigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passes the fragment's context, which is null if the navigator is first read while
        // detached.
        parametersOf(context)
    }
    /**
     * Plain Koin injection rather than viewModel(), so whether this instance is shared depends on
     * its Koin definition.
     */
    private val viewModel by inject<RegisterViewModel>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        DialogRegisteredUserBinding.inflate(inflater, parent, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to apply.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            android.R.style.Theme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListener()
        viewModel.postEvent("pg_accRegistered_open")
    }

    private fun setupUI() {
        // Clears the window background so only the layout's own shapes show; the safe calls skip
        // this when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setupUIListener() {
        with(binding) {
            btnPrimary.setOnClickListener {
                viewModel.postEvent("btn_dftrAkun_login_click")
                navigator.goToLogin("from_register")
                dismiss()
            }
            btnSecondary.setOnClickListener {
                viewModel.postEvent("btn_dftrAkun_cobaAkunLain_click")
                dismiss() }
        }

    }

    companion object {
        const val TAG = "registered_user_dialog_tag"
    }
}
