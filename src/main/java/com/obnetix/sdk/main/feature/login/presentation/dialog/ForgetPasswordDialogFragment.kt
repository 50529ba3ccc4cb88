/*
 * Shows a two-button forgotten-password dialog. The primary button checks whether a given package
 * is installed on the device, then asks the injected LoginNavigator to open that app or its store
 * page. The secondary button closes the dialog. Listeners are wired in onViewCreated once the
 * binding exists, and the window is styled and sized in onStart.
 */
package com.obnetix.sdk.main.feature.login.presentation.dialog

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.DialogForgetPasswordBinding
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigator
import com.obnetix.sdk.main.presentation.dialogfragment.BaseDialogFragment
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Forgot-password prompt that sends the user to the Obnetix app if it is installed, otherwise to
 * its store listing; the secondary button only dismisses.
 */
internal class ForgetPasswordDialogFragment : BaseDialogFragment<DialogForgetPasswordBinding>() {

    /**
     * Koin resolves this lazily with the current context as its parameter, so it is first built on
     * a click, while the fragment is attached.
     */
    private val navigator: LoginNavigator by inject { parametersOf(context) }

    private fun isObnetixAppInstalled(): Boolean {
        return try {
            // Only the exception matters here: a missing package raises NameNotFoundException and
            // gives false. The returned package info is discarded, and a null context skips the
            // call entirely, so the method still returns true.
            context?.packageManager?.getPackageInfo("com.examplebank.accountapp", PackageManager.GET_META_DATA)
            true
        } catch (ignore: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun setupListener() {
        binding.apply {
            btnPrimary.setOnClickListener {
                if (isObnetixAppInstalled()) {
                    navigator.goToObnetixApp()
                } else {
                    navigator.goToOpenObnetixPlayStore()
                }
            }
            btnSecondary.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG: String = "forget_password_dialog_tag"
    }

    override fun onStart() {
        super.onStart()

        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(dialog.context.loadDrawable(R.drawable.bg_dialog_fragment))
            // Sets full screen width with height fitted to the content. This is done in onStart
            // because the dialog window exists by then.
            dialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogForgetPasswordBinding {
        // Passes false for attachToParent because the fragment adds the returned view to its
        // container itself.
        return DialogForgetPasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
    }
}
