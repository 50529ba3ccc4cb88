/*
 * Runs the banking PIN-setup flow: a navigation host fragment shows the screens, and this activity
 * reshapes the shared toolbar for each destination and sends named analytics events through the
 * view model. onActivityReady relies on the bindings created in onSetupDataBinding, then resolves
 * the navigation controller, hooks it to the action bar, applies colours and attaches the menu
 * listener. Up presses and the help menu item each post an event before they act. The source page
 * from the launching intent is passed to the view model once at start.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.content.Context
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.ActivityPinBankingBinding
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.changeItemMenuColor
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PinBankingActivity : BaseActivityVM<PinTransferVM>() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityPinBankingBinding
    private lateinit var navController: NavController
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    /**
     * Koin resolves this lazily on first use and passes this activity as its parameter.
     */
    private val navigator: PinNavigator by inject { parametersOf(this) }

    /**
     * A missing extras bundle or missing key gives an empty string, so the view model never
     * receives null.
     */
    private val sourcePage: String by lazy { intent.extras?.getString("sourcePage").orEmpty() }
    private val viewModel: PinTransferVM by viewModel()

    override fun getLayoutId() = R.layout.activity_pin_banking

    override fun getVM(): PinTransferVM = viewModel

    /**
     * setupNavigation must run before setupToolbarWithNavigation, because the latter reads the
     * lateinit navController and would throw if it were still unset.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbarBinding.toolbar)
        setupNavigation()
        setupToolbarWithNavigation()
        setupTheming()
        setupListener()

        // Teruskan sourcePage ke ViewModel setelah diambil dari Intent
        viewModel.setSourcePageTransfer(sourcePage)

        viewModel.postEvent("pg_createPinActivity_open")
    }

    override fun onSetupDataBinding(): Boolean {
        binding = ActivityPinBankingBinding.inflate(layoutInflater)
        // The toolbar binding is bound to the activity's own root, so both bindings point into one
        // view tree.
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        setContentView(binding.root)
        return true
    }

    private fun setupToolbarWithNavigation() {
        // Built from the graph, this makes only the graph's start destination top-level, so the Up
        // arrow appears on every other screen.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Atur toolbar sesuai destinasi yang sedang tampil
        navController.addOnDestinationChangedListener(::onDestinationChangedListener)
    }

    private fun setupNavigation() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navController = navHost.navController
    }

    override fun onSupportNavigateUp(): Boolean {
        val destinationId = navController.currentBackStackEntry?.destination?.id

        // On the start screen or the password screen, the event is posted and a back press is
        // made, and navigateUp below still runs. On the PIN and confirm screens, only the event is
        // posted before navigating up.
        if (destinationId == navController.graph.startDestination || destinationId == R.id.passwordBankingFragment) {
            viewModel.postEvent("btn_createPin_Password_back_click")
            onBackPressed()
        } else if (destinationId == R.id.pinBankingFragment) {
            viewModel.postEvent("inp_createPin_inputPin_back_click")
        } else if (destinationId == R.id.verifyPinBankingFragment) {
            viewModel.postEvent("inp_createPin_confirmPin_back_click")
        }

        // Falls back to the default handling when the controller has nothing to pop.
        return (
            navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        )
    }

    /**
     * A null icon keeps the current icon. A null title is still assigned, so the title is cleared.
     * A null menu clears the items. For example, setupToolbar(R.drawable.ic_back) shows a back
     * arrow with no title and no menu.
     */
    private fun setupToolbar(
        iconStartRes: Int? = null,
        title: String? = null,
        menu: Int? = null
    ) {
        supportActionBar?.show()

        with(toolbarBinding.toolbar) {
            iconStartRes?.let { navigationIcon = this@PinBankingActivity.loadDrawable(it) }

            this.title = title

            menu?.let {
                this.menu.clear()
                inflateMenu(it)
                // Only the item at index 0 is recoloured, so the menu resource must hold at least
                // one item.
                this.menu.getItem(0).changeItemMenuColor(ObnetixSDK.colorVariable6)
            } ?: this.menu.clear()

            // Replaces the navigation icon's click handler with a plain back press every time the
            // toolbar is configured.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupListener() {
        // Setup listener untuk menu item di Toolbar
        toolbarBinding.toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }
    }

    private fun setupTheming() {
        with(binding) {
            flPinBanking.setViewColorVariable(ObnetixSDK.colorVariable5)
            toolbarBinding.toolbar.apply {
                setNavigationIconTint(ObnetixSDK.colorVariable6)
                setTitleTextColor(ObnetixSDK.colorVariable6)
            }
        }
    }

    private fun onDestinationChangedListener(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations not listed here keep whatever toolbar the previous screen set.
        when (destination.id) {
            R.id.onBoardingBankingPinFragment -> {
                setupToolbar(R.drawable.ic_back)
            }
            R.id.passwordBankingFragment -> {
                setupToolbar(R.drawable.ic_back,getString(R.string.pin_setting_toolbar_setup_pin), R.menu.menu_pin_banking)
            }
            R.id.pinBankingFragment -> {
                setupToolbar(R.drawable.ic_back,getString(R.string.pin_banking_title),R.menu.menu_pin_banking)
            }
            R.id.verifyPinBankingFragment -> {
                setupToolbar(R.drawable.ic_back,getString(R.string.verify_pin_banking_title),R.menu.menu_pin_banking)
            }
            R.id.successPinBankingFragment -> {
                hideToolbar()
            }
        }
    }

    // Fungsi untuk menyembunyikan Toolbar secara manual
    private fun hideToolbar() {
        supportActionBar?.hide() // Sembunyikan Toolbar
        // The success screen shows no bar, and the container is tinted white instead of the themed
        // colour.
        binding.flPinBanking.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorWhite))
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Every item id returns true, so the click counts as handled even when no action matches.
        return when (item.itemId) {
            R.id.menu_tnc -> {
                viewModel.postEvent("btn_createPin_help_zendesk_click")
                // Opens the help page in a custom tab through the injected navigator.
                navigator.goToCustomTab("https://static.zdassets.com/web_widget/latest/liveChat.html?v=10#key=support.example")
                true
            }
            else -> true
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
}
