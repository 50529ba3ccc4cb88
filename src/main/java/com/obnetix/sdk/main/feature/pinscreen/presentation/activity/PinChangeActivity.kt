/*
 * Hosts the PIN change screens in the navHost NavHostFragment, which runs the nav_pin_change graph
 * named above. The activity only inflates its layout, finds the nav controller, tints the frame
 * with the SDK's colour and posts an open event through the view model. Each step of the flow runs
 * in the graph's fragments, and Up presses go to the graph first.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ActivityPinChangeBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseActivityVM
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changing the banking PIN: the current PIN, the new PIN twice, then the result (nav_pin_change).
 */
class PinChangeActivity : BaseActivityVM<PinChangeVM>() {

    private lateinit var binding: ActivityPinChangeBinding
    private lateinit var navController: NavController
    private val viewModel: PinChangeVM by viewModel()

    override fun getLayoutId() = R.layout.activity_pin_change

    override fun getVM(): PinChangeVM = viewModel

    override fun onSetupDataBinding(): Boolean {
        binding = ActivityPinChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return true
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // The layout must already contain navHost as a NavHostFragment; otherwise this cast
        // throws.
        navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        binding.flPinChange.setViewColorVariable(ObnetixSDK.colorVariable5)
        viewModel.postEvent("pg_changePinActivity_open")
    }

    /**
     * Up goes back within the graph first. The default handling runs only when the controller
     * cannot go back any further.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
