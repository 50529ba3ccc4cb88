/*
 * Shows an onboarding screen with register and login buttons and routes the user to the next step.
 * A tap saves which button was pressed, then asks the view model whether the environment changer
 * is allowed. If it is, the changer screen opens; otherwise the user-consent status is fetched.
 * With consent, the chosen login or registration screen launches at once. Without it, a consent
 * screen launches first and, on RESULT_OK, goes on to the chosen screen. Whatever that screen
 * returns becomes this activity's result code, and the activity then finishes.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityOnboardingBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.register.presentation.navigator.OnboardingNavigator
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.OnboardingViewModel
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.changeItemMenuColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OnboardingActivity : BaseActivityVM<OnboardingViewModel>() {

    // region Koin & Binding
    private lateinit var binding: ActivityOnboardingBinding
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding
    /**
     * The navigator gets this activity as its parameter, so its navigation and intent building
     * work from this screen.
     */
    private val navigator: OnboardingNavigator by inject { parametersOf(this) }
    private val viewModel: OnboardingViewModel by viewModel()
    private val baseUrl by inject<BaseUrlRepository>()
    // endregion

    // region Companion
    companion object {
        private const val LOGIN = "login"
        private const val REGISTER = "register"
        private const val CLASS_NAME = "com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity"

        fun getIntent(context: Context) = Intent(context, classNameRoute)

        @JvmStatic
        val classNameRoute: Class<*> get() = OnboardingActivity::class.java
    }
    // endregion

    // region Lifecycle & Setup
    override fun onSetupDataBinding() = true.also {
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        // The toolbar binding is bound to the same root view as the main binding, so the toolbar
        // views must be part of the inflated onboarding layout.
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        setContentView(binding.root)
    }

    /**
     * Observers are registered before checkIsFinance is called, so its result reaches the finance
     * views in setupObservers.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        setupTheming()
        setupToolbar()
        setupListener()
        setupObservers()
        getVM().postEvent("pg_onboardingEmbed_open")
        getVM().checkIsFinance()
    }

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun getVM(): OnboardingViewModel = viewModel
    // endregion

    // region Theming & Toolbar & Listeners
    private fun setupTheming() {
        binding.flOnboarding.setViewColorVariable(ObnetixSDK.colorVariable5)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }

    private fun setupToolbar() {
        toolbarBinding.toolbar.apply {
            navigationIcon = loadDrawable(R.drawable.ic_arrow_back_white_24)
            title = getString(R.string.onboarding_toolbar_title)
            inflateMenu(R.menu.toolbar_menu_onboarding)

            // Only the first menu item is recoloured, so the inflated menu must have at least one
            // item or getItem(0) throws.
            menu.getItem(0).changeItemMenuColor(ObnetixSDK.colorVariable6)
        }
    }

    private fun setupListener() {
        toolbarBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_tnc -> {
                    getVM().postEvent("btn_onboardEmbed_help_click")
                    navigator.goToFaq("${baseUrl.urlSupportObnetix}/help-center")
                }
            }
            // Returns true for every item, so the click counts as handled even for ids other than
            // menu_tnc.
            true
        }

        toolbarBinding.toolbar.setNavigationOnClickListener {
            // Closing through the navigation icon sets no result code.
            finish()
        }

        binding.btnRegister.setOnClickListener {
            getVM().postEvent("btn_onboardEmbed_Signup_click")
            // The button choice is saved before the asynchronous check, because the consent
            // observer reads it later to pick the target screen.
            btnClicked = REGISTER
            getVM().getIsAllowedEnvChanger()
        }
        binding.btnLogin.setOnClickListener {
            getVM().postEvent("btn_onboardEmbed_Login_click")
            btnClicked = LOGIN
            getVM().getIsAllowedEnvChanger()
        }
    }
    // endregion

    // region ViewModel Observers
    private fun setupObservers() {
        // Null values are ignored; true shows the four finance views and false hides all of them.
        getVM().isFinance.observe(this) { showFinanceContent ->
            showFinanceContent?.let {
                binding.apply {
                    ivContentOne.isVisible = it
                    tvContentOne.isVisible = it
                    tvSubContentOne.isVisible = it
                    clContentLoan.isVisible = it
                }
            }
        }

        // The reverse of handleIsAllowedEnvChanger: true goes on to the consent check, and false
        // opens the environment changer.
        getVM().envStateResult.observe(this) {
            it?.let {
                if (it) {
                    getVM().getStatusUserConsent()
                } else {
                    navigator.goToEnvChanger()
                }
            }
        }

        getVM().isAllowedEnvChangerResult.observe(this) {
            it?.let { status ->
                isAllowedEnvChanger = status
                handleIsAllowedEnvChanger()
            }
        }

        // If btnClicked is still null, a consent result is ignored. Any saved value other than
        // REGISTER is treated as login, on both the consent and the direct path.
        getVM().statusUserConsent.observe(this) {
            it?.let { status ->
                btnClicked?.let { cta ->
                    if (status) {
                        handleNavigator(cta)
                    } else when (cta) {
                        REGISTER -> userConsentRegisterLauncher.launch(
                            navigator.getUserContentIntent(this, cta)
                        )

                        else -> userConsentLoginLauncher.launch(
                            navigator.getUserContentIntent(this, cta)
                        )
                    }
                }
            }
        }
    }
    // endregion

    // region Global
    private var btnClicked: String? = null
    //endregion

    // region Environment
    private var isAllowedEnvChanger: Boolean = false

    /**
     * For example, when the view model reports false, the flag is false and the flow goes to
     * getStatusUserConsent instead of the changer.
     */
    private fun handleIsAllowedEnvChanger() {
        if (isAllowedEnvChanger) {
            navigator.goToEnvChanger()
        } else {
            getVM().getStatusUserConsent()
        }
    }
    // endregion

    // region Navigations
    private fun handleNavigator(cta: String) {
        when (cta) {
            REGISTER -> gotRegistrationScreen()
            else -> goToLoginScreen()
        }
    }

    private fun goToLoginScreen() {
        generalLauncher.launch(navigator.getLoginIntent())
    }

    private fun gotRegistrationScreen() {
        generalLauncher.launch(navigator.getRegistrationIntent())
    }
    // endregion

    // region Get Userconsent Launchers
    private val userConsentLoginLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) goToLoginScreen()
    }

    /**
     * Like the login launcher above, this is created as a property initializer, so it is
     * registered before the activity starts. Any result other than RESULT_OK leaves the user on
     * the onboarding screen.
     */
    private val userConsentRegisterLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) gotRegistrationScreen()
    }
    // endregion

    // region Launcher & Result Handling
    private val generalLauncher = registerForActivityResult(StartActivityForResult()) {
        // Only the result code is passed back to this activity's caller, not the returned data
        // intent. Then onboarding closes whether the flow succeeded or not.
        setResult(it.resultCode)
        finish()
    }
    // endregion
}
