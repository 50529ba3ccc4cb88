package id.melsano.ui.home

import android.content.Intent
import app.Analytics
import app.HomeFragment
import app.LateRepaymentActivity

internal class LateRepaymentTrackingAction(
    private val homeFragment: HomeFragment,
) : Function0<Unit> {
    override fun invoke() {
        with(homeFragment) {
            // Guests are ignored, so no event is tracked and no screen opens.
            if (isLoggedIn.not()) {
                return
            }
            // The late investment count is sent as a string, before the screen launches.
            Analytics.getInstance().moEngageTracking.track(
                "click late repayment",
                "total loan late repayment" to portofolio.countLateInvestment.toString()
            )
            launcher.launch(
                Intent(
                    requireActivity(),
                    LateRepaymentActivity::class.java
                )
            )
        }
    }
}
