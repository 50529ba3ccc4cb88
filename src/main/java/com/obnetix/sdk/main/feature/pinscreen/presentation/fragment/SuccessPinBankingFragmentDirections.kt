/*
 * Describes a navigation action from the banking success screen to the Flutter module activity,
 * which carries a route string. The outer class has a private constructor and no instances, so
 * callers build the action through the companion factory.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

public class SuccessPinBankingFragmentDirections private constructor() {
  public data class ActionSuccessPinBankingFragmentToFlutterModuleActivity(
    public val route: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_successPinBankingFragment_to_flutterModuleActivity

    /**
     * Builds a new Bundle on each call, with the route stored under the key "route".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("route", this.route)
        return result
      }
  }

  public companion object {
    public fun actionSuccessPinBankingFragmentToFlutterModuleActivity(route: String): NavDirections
        = ActionSuccessPinBankingFragmentToFlutterModuleActivity(route)
  }
}
