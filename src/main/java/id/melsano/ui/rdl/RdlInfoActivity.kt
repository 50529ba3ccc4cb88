/*
 * Presents the RDL onboarding text and, depending on the stored user status, either a register
 * button or a banner leading to data completion. Pressing register marks loading and runs
 * startRegisterRdl in the view model's coroutine scope. The outcome comes back through two
 * observed values: reaching the attempt limit shows a dialog that leaves the screen, and
 * eligibility opens the registration form. Verification is re-read from preferences each time
 * isVerified is accessed.
 */
package id.melsano.ui.rdl

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.toHtmlText
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.ui.completingdata.CompletingDataActivity
import id.melsano.ui.common.CustomDialog
import kotlinx.coroutines.launch

class RdlInfoActivity : BaseActivity(R.layout.activity_rdl_info) {

    private val viewModel by lazy(RdlInfoViewModelResolver(this))
    private val app_bar get() = findViewById<Toolbar>(R.id.app_bar)
    private val btn_register get() = findViewById<Button>(R.id.btn_register)
    private val layout_unverified get() = findViewById<View>(R.id.layout_unverified)
    private val rdl_header_desc get() = findViewById<TextView>(R.id.rdl_header_desc)
    private val rdl_onboarding_title get() = findViewById<TextView>(R.id.rdl_onboarding_title)
    private val rdl_benefit_title get() = findViewById<TextView>(R.id.rdl_benefit_title)
    private val rdl_terms_title get() = findViewById<TextView>(R.id.rdl_terms_title)
    private val rdl_terms_desc get() = findViewById<TextView>(R.id.rdl_terms_desc)
    private val rdl_onboarding_desc get() = findViewById<TextView>(R.id.rdl_onboarding_desc)
    /**
     * Only VERIFIED counts; any other status hides registration and shows the unverified banner.
     */
    private val isVerified get() = preferenceManager.getUserStatusState() == UserStatusState.VERIFIED

    /**
     * The single button runs the superclass back handling, leaving this screen.
     */
    private val popUpMaxRegisterAttempt by lazy {
        CustomDialog(
            this,
            getString(R.string.rdl_limitotpregis_title),
            getString(R.string.rdl_limitotpregis_desc),
            R.drawable.ic_limit_otp,
            getString(R.string.button_backtohome),
            { super.onBackPressed() }
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        btn_register.setOnClickListener {
            AnalyticsTracker.trackStartRegisterRdlClicked()
            // Loading is set before launching so the indicator shows while the suspend call runs.
            viewModel.isLoading.value = true
            // The coroutine lives in viewModelScope, so it is cancelled when the view model is
            // cleared, not when this activity stops.
            viewModel.viewModelScope.launch { viewModel.startRegisterRdl() }
        }
        // INVISIBLE keeps the button's layout space, whereas the banner below uses GONE.
        btn_register.visibility = if (isVerified) View.VISIBLE else View.INVISIBLE

        layout_unverified.visibility = if (isVerified) View.GONE else View.VISIBLE
        layout_unverified.setOnClickListener {
            startActivity(Intent(this, CompletingDataActivity::class.java))
            // Finishing means returning from data completion does not land back on this screen.
            finish()
        }

        // The string resources hold markup that toHtmlText turns into styled text.
        rdl_header_desc.text = getString(R.string.rdl_onboarding_header_desc).toHtmlText()
        rdl_onboarding_title.text = getString(R.string.rdl_onboarding_definition_title).toHtmlText()
        rdl_benefit_title.text = getString(R.string.rdl_onboarding_benefit_title).toHtmlText()
        rdl_terms_title.text = getString(R.string.rdl_onboarding_terms_title).toHtmlText()
        rdl_terms_desc.text = getString(R.string.rdl_onboarding_terms_desc).toHtmlText()
        rdl_onboarding_desc.text = getString(R.string.rdl_onboarding_definition_desc).toHtmlText()

        with(viewModel) { bindViewModel(this) }

        observe(viewModel.maxAttemptReached) {
            // Only true shows the dialog; a false value is ignored.
            if (it) popUpMaxRegisterAttempt.show()
        }
        // An eligible lender goes on to the registration form.
        observe(viewModel.eligibility) {
            // This screen is not finished, so back from the form returns here.
            if (it) startActivity(Intent(this, RegistrationRdlActivity::class.java))
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
            initToolbar(
                    app_bar,
                    app_bar.findViewById<TextView>(R.id.toolbar_title_big),
                    getString(R.string.rdl_title),
                    R.drawable.ic_keyboard_arrow_left_24dp
            )
    }
}
