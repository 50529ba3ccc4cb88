package id.melsano.ui.home

import android.content.Intent
import app.DetailActivity
import app.HomeFragment

internal class DetailLaunchAction(
    private val homeFragment: HomeFragment,
) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // There is no login check here, unlike the total-profit and late-repayment launches.
            launcher.launch(
                Intent(requireActivity(), DetailActivity::class.java)
            )
        }
    }
}
