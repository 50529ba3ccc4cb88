/*
 * Drives a password-reset screen: the user types an email, the reset button unlocks only for a
 * valid address, and a tap first gets a reCAPTCHA token from SafetyNet before handing the email
 * and token to ForgotPasswordViewModel. The typed email lives in a field shared by the text
 * watcher, the click handler and the success dialog. API errors arrive through the base view
 * model's errorResponse and pick one of two failure dialogs by HTTP code. Analytics events mark
 * screen start, token receipt, the reset request and whether the field held text when leaving.
 */
package id.melsano.ui.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.safetynet.SafetyNet
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.core.utils.textToString
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.isValidEmail
import id.melsano.core.utils.showToast
import o.forgotPassword
import id.melsano.ui.common.CustomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.util.Log

class ForgotPasswordActivity : BaseActivity(R.layout.activity_forgot_password) {

    /**
     * Updated on every edit, valid or not; the click handler and the success dialog read it from
     * here.
     */
    private var email: String = ""
    private val viewModel: ForgotPasswordViewModel by viewModel()
    /**
     * Built once on first access, so its title carries the email as it stood at that moment; later
     * edits do not change an already built dialog.
     */
    val popUpSuccess by lazy {
        CustomDialog(
        this,
        getString(R.string.forgotpassword_successresettitle, email),
        getString(R.string.forgotpassword_successresetdesc),
        R.drawable.ic_success_forgot_password,
        getString(R.string.forgotpassword_successbutton),
        ResetSuccessListener(this))
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        setupToolbar(
                findViewById<Toolbar>(R.id.app_bar),
                findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
                getString(R.string.forgotpassword_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )

        val viewModel = viewModel
        bindViewModel(viewModel)
        observe(viewModel.success, ShowAction(this))
    }

    private val tooManyRequestForgotPassword by lazy {
        CustomDialog(
            this,
            getString(R.string.forgotpassword_failedresettitle),
            getString(R.string.forgotpassword_failedresetdesc),
            R.drawable.ic_fail_forgot_password,
            getString(R.string.info_ok),
            ResetFailListener(this))
    }

    private val failForgotPassword by lazy {
        CustomDialog(
            this,
            getString(R.string.forgotpassword_emailnotregistered),
            getString(R.string.forgotpassword_failedresetdesc),
            R.drawable.ic_fail_forgot_password,
            getString(R.string.info_ok),
            EmailNotRegisteredListener(this))
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // Observe changes on API error
        observe(viewModel.errorResponse) { response ->
            response.code?.let {
                // A 429 gets the rate-limit dialog; any other code, say 404, gets the
                // not-registered dialog, and a null code shows nothing at all.
                if (it.toInt() == 429) {
                    tooManyRequestForgotPassword.show()
                } else {
                    failForgotPassword.show()
                }
            }
        }
    }

    override fun setupListeners(savedState: Bundle?) {
        findViewById<android.widget.EditText>(R.id.et_email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-checked on each edit, so deleting one character from a valid address can
                // disable the button again.
                findViewById<android.widget.Button>(R.id.btn_reset).isEnabled = s.toString().isValidEmail()
                email = s.toString()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<android.widget.Button>(R.id.btn_reset).setOnClickListener {
            val client = SafetyNet.getClient(this)
            // The site key is stored Base64-encoded and wrapped between the challenge markers
            val captchaKey = String(Base64.decode("VFRCaU1Xd3o2TGQ1YmZ3WkFBQUFBS1VkUS01d3ZjVUNLUWhWWUp6N2pKXzN5QnRyVXpOamNqTjBTMlY1", Base64.DEFAULT), Charsets.UTF_8)
                    .substringAfter(getString(R.string.leading_challenge))
                    .substringBefore(getString(R.string.trailing_challenge))
            client.verifyWithRecaptcha(captchaKey)
                    .addOnSuccessListener { response ->
                                // Indicates communication with reCAPTCHA service was
                                // successful.
                                val userResponseToken = response.tokenResult

                                // Without a token no request is made and no message is shown; the
                                // button stays enabled, so the user can tap again.
                                if (userResponseToken != null) {
                                    Log.d("ForgotPassword", "The Token : received")
                                    AnalyticsTracker.sendAnalytics()
                                    AnalyticsTracker.sendResetRequest(email = email)

                                    viewModel.forgotPassword(email, userResponseToken)
                                }
                            }
                    .addOnFailureListener { e ->
                        showToast(e.message ?: "")
                    }
        }

        // Sent each time listeners are set up, before any user action.
        AnalyticsTracker.sendStartup()
    }

    override fun onBackPressed() {

        val lengthResetPassword = findViewById<android.widget.EditText>(R.id.et_email).textToString()

        // Records 1 when the field holds any text, e.g. "a" gives 1, and 0 when it is empty;
        // whether the text is a valid email is not checked.
        val param = arrayOf(
                "filling email forgot password" to
                        if(lengthResetPassword.length> 0) 1 else 0
        )

        AnalyticsTracker.sendFillingEvent(*param)

        super.onBackPressed()
    }

}
