/*
 * Records each statement response on the dashboard, marks it loaded, stops the refresh spinner and
 * resets the statement state. It then adds four summary figures to the shared trackingProperties
 * set.
 */
package id.melsano.ui.home

import o.HomeDashboardFragment
import id.melsano.core.utils.encodeJson
import id.melsano.model.response.StatementResponse
import kotlin.jvm.internal.Lambda

class HomeFragmentStatementObserver(private val dashboard: HomeDashboardFragment) : Lambda<Unit>(1), (StatementResponse) -> Unit {
    override operator fun invoke(it: StatementResponse) {
        dashboard.statement = it
        dashboard.statementLoaded = true
        dashboard.binding.helper.isRefreshing = false

        dashboard.resetStatementState()
        // Null fields fall back to zero, so all four pairs are always added; cashInHand becomes a
        // Long and both counts become Ints.
        dashboard.trackingProperties.plus(
            arrayOf(
                "cih amount" to (it.cashInHand?.toLong() ?: 0L),
                "total profit" to (it.cumulativeInterest ?: 0.0),
                "ongoing funding" to (it.countInFundingInvestment?.toInt() ?: 0),
                "ongoing late repayment" to (it.countLateInvestment?.toInt() ?: 0),
            )
        ).also { set ->
            dashboard.trackingProperties = set
            // The encoded set is saved only when it holds exactly five entries. The Tkb observer
            // adds its own pair and runs the same check.
            if (set.size == 5) {
                dashboard.preference.value.propertyBasic2 = set.encodeJson()
            }
        }
    }

}
