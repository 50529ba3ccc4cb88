/*
 * Launches NearestMaturityActivity through the fragment's launcher rather than startActivity;
 * requireActivity throws if the fragment has no activity.
 */
package id.melsano.ui.home

import android.content.Intent

import o.HomeDashboardFragment

internal class DetailLaunchAction(
    private val homeFragment: HomeDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            launcher.launch(
                Intent(requireActivity(), NearestMaturityActivity::class.java)
            )
        }
    }
}
