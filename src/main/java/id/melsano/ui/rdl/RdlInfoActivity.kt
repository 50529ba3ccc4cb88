package id.melsano.ui.rdl

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.core.base.BaseActivity
import id.melsano.core.util.toSpanned
import id.melsano.ui.common.CustomDialog
import kotlinx.android.synthetic.main.activity_rdl_info.*
import kotlinx.coroutines.launch

class RdlInfoActivity : BaseActivity(R.layout.activity_rdl_info) {

    private val viewModel by lazy(RdlInfoViewModelResolver(this))

    /**
     * Its only button returns through the base class's back handling instead of staying on this
     * screen.
     */
    private val popUpMaxRegisterAttempt by lazy {
        CustomDialog(
            activity = this,
            title = getString(R.string.rdl_limitotpregis_title),
            description = getString(R.string.rdl_limitotpregis_desc),
            iconRes = R.drawable.ic_limit_otp,
            positiveButtonText = getString(R.string.button_backtohome),
            positiveButtonAction = { super.onBackPressed() },
            dismissOnDestroy = false
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        btn_register.setOnClickListener {
            AnalyticsTracker.trackStartRegisterRdlClicked()
            // Loading is set before the coroutine starts so progress shows at once; viewModelScope
            // cancels the call only when the view model is cleared.
            viewModel.isLoading.j(true)
            viewModel.viewModelScope.launch { viewModel.startRegisterRdl() }
        }
        // INVISIBLE keeps the button's space in the layout for unverified users, while the banner
        // below uses GONE.
        btn_register.visibility = if (getPreference().isVerified()) View.VISIBLE else View.INVISIBLE

        layout_unverified.visibility = if (getPreference().isVerified()) View.GONE else View.VISIBLE
        // Finishing here means back from the account screen does not return to this one.
        layout_unverified.setOnClickListener {
            startActivity(AccountActivity.getIntent(this))
            finish()
        }

        rdl_header_desc.text = getString(R.string.rdl_onboarding_header_desc).toSpanned()
        rdl_onboarding_title.text = getString(R.string.rdl_onboarding_definition_title).toSpanned()
        rdl_benefit_title.text = getString(R.string.rdl_onboarding_benefit_title).toSpanned()
        rdl_terms_title.text = getString(R.string.rdl_onboarding_terms_title).toSpanned()
        rdl_terms_desc.text = getString(R.string.rdl_onboarding_terms_desc).toSpanned()
        rdl_onboarding_desc.text = getString(R.string.rdl_onboarding_definition_desc).toSpanned()

        with(viewModel) { bindViewModel(this) }

        // Only true shows the limit dialog; a false emission never hides it.
        observe(viewModel.maxAttemptReached) {
            if (it) popUpMaxRegisterAttempt.show()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
            initToolbar(
                    app_bar as Toolbar,
                    app_bar.findViewById<TextView>(R.id.toolbar_title_big),
                    getString(R.string.rdl_title),
                    R.drawable.ic_keyboard_arrow_left_24dp
            )
    }
}
