/*
 * Hosts the PIN setting flow in the navHost NavHostFragment and leaves each step to the graph's
 * fragments. The activity inflates its binding, takes the nav controller, colours the frame with
 * the SDK's colour and posts its open event through PinSettingVM. It has the same structure as
 * PinChangeActivity and differs only in binding, view model and event name.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityPinSettingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Setting the PIN from the settings: the password, the PIN twice, then the result (nav_pin_setting).
 */
class PinSettingActivity : BaseActivityVM<PinSettingVM>() {

    private lateinit var binding: ActivityPinSettingBinding
    private lateinit var navController: NavController
    private val viewModel: PinSettingVM by viewModel()

    override fun getLayoutId() = R.layout.activity_pin_setting

    override fun getVM(): PinSettingVM = viewModel

    override fun onSetupDataBinding(): Boolean {
        binding = ActivityPinSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // findFragmentById must find navHost as a NavHostFragment in the layout set above, or the
        // cast throws.
        navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        binding.flPinSetting.setViewColorVariable(ObnetixSDK.colorVariable5)
        viewModel.postEvent("pg_settingPinActivity_open")
    }

    /**
     * Up first pops the nav_pin_setting back stack. Once at the graph's start, it falls back to
     * the activity's default Up.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
