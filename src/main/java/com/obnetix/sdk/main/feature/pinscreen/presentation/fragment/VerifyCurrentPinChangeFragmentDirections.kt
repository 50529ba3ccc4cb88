/*
 * Builds navigation directions out of the current-PIN verification screen. One action carries a
 * route string in its argument bundle, and the other carries no arguments. The class has a private
 * constructor, so callers use the companion factory functions.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

class VerifyCurrentPinChangeFragmentDirections private constructor() {

    data class ActionVerifyCurrentPinChangeFragmentToFlutterModuleActivity(
        val route: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_verifyCurrentPinChangeFragment_to_flutterModuleActivity

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                // Stores the route under the key "route". A new Bundle is built on every call, so
                // no bundle instance is shared between callers.
                bundle.putString("route", route)
                return bundle
            }
    }

    companion object {
        fun actionVerifyCurrentPinChangeFragmentToFlutterModuleActivity(route: String): NavDirections {
            return ActionVerifyCurrentPinChangeFragmentToFlutterModuleActivity(route)
        }

        fun actionVerifyCurrentPinChangeFragmentToPinChangeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_verifyCurrentPinChangeFragment_to_pinChangeFragment)
    }
}
