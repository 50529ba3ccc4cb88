/*
 * Builds the account settings screen with a toolbar, a fingerprint switch, and entries for
 * changing the PIN, resetting a forgotten PIN and changing the password. Switching fingerprint on
 * is handed to the injected view model, and its fingerprintResult decides whether the fingerprint
 * setup screen opens. Switching it off clears the stored flag and credential right here. The
 * forgotten-PIN request also goes through the view model: its loading state drives the progress
 * dialog, and its forgotPinSuccess event shows a success dialog.
 */
package id.melsano.ui.profile.settingaccount

import id.melsano.core.utils.isVisible
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import core.app.analytics.AnalyticsTracker
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.isFingerprintAvailable
import id.melsano.ui.common.CustomDialog
import o.SettingAccountViewModel
import id.melsano.R
import id.melsano.ui.auth.pin.CheckPinActivity
import id.melsano.ui.auth.fingerprint.SetFingerprintActivity
import org.koin.android.ext.android.inject

class SettingAccountActivity : BaseActivity(R.layout.activity_setting_account) {
    private val viewModel: SettingAccountViewModel by inject()
    /**
     * Built on first show. Its button closes this same dialog, which the lazy value already holds
     * by the time the button can be tapped.
     */
    private val popUpSuccessForgotPin: CustomDialog by lazy {
        CustomDialog(
                this,
                getString(R.string.accountsetting_successresettitle),
                getString(R.string.accountsetting_successresetdesc),
                R.drawable.ic_success_forgot_password,
                getString(R.string.accountsetting_successbutton),
                { popUpSuccessForgotPin.dismiss() }
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
                findViewById<Toolbar>(R.id.app_bar),
                findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
                getString(R.string.accountsetting_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The fingerprint option is only shown when the device supports it
        val switch_fingerprint = findViewById<CompoundButton>(R.id.switch_fingerprint)
        findViewById<View>(R.id.layout_set_fingerprint).visibility =
                if (isFingerprintAvailable()) View.VISIBLE else View.GONE
        // The state is set before the listener is attached, so restoring the stored value logs no
        // analytics event and starts no check.
        switch_fingerprint.isChecked = preferences().setFingerprint
        switch_fingerprint.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsTracker.trackFingerprintStatus("fingerprint status" to if (isChecked) 1 else 0)
            if (isChecked)
                viewModel.whenCheckSwitchFingerprint()
            else {
                // Turning off needs no view model call: the flag is cleared and the stored
                // credential is set to an empty string.
                preferences().setFingerprint = false
                preferences().credential = ""
            }
        }

        findViewById<View>(R.id.menu_change_pin).setOnClickListener {
            AnalyticsTracker.trackChangePinClick()
            run {
                val bundle = bundleOf("change_pin" to true)
                val intent: Intent = Intent(this, CheckPinActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        findViewById<View>(R.id.menu_forgot_pin).setOnClickListener {
            AnalyticsTracker.trackForgotPinClick()
            viewModel.whenCheckForgotPin()
        }

        findViewById<View>(R.id.menu_change_password).setOnClickListener {

            AnalyticsTracker.trackChangePasswordClick()
            run {

                val intent = Intent(this, ChangePasswordActivity::class.java)
                // If a ChangePasswordActivity is already in the task, the activities above it are
                // closed and that instance receives the intent, instead of a second copy being
                // created.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }

        bindViewModel(viewModel)
        observe(viewModel.loading) {
            progressBarDialog.isVisible(it)
        }
        // Without a stored credential the fingerprint log-in is not set: its screen registers it.
        observe(viewModel.fingerprintResult) { set ->
            if (!set) startActivity(Intent(this, SetFingerprintActivity::class.java))
        }
        observe(viewModel.forgotPinSuccess) {
            // Hides the progress dialog directly before showing the popup, without waiting for a
            // loading update.
            progressBarDialog.isVisible(false)
            popUpSuccessForgotPin.show()
        }


    }

}
