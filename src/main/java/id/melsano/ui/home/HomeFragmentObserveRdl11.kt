/*
 * Saves the available RDL balance and its last-update text from a response into the fragment's
 * preference manager.
 */
package id.melsano.ui.home

import id.melsano.model.response.RdlInformationResponse
import o.HomeDashboardFragment

class HomeFragmentObserveRdl11(
    private val fragment: HomeDashboardFragment
) : (RdlInformationResponse) -> Unit {
    override fun invoke(balance: RdlInformationResponse) {
            fragment.preferenceManager.apply {
                // A null balance is stored as 0.0 and a null last-update value as an empty string.
                balanceRdl = balance.availableBalance?.toDouble() ?: 0.0
                lastUpdateRdl = balance.balanceLastUpdate.orEmpty()
            }
    }
}
