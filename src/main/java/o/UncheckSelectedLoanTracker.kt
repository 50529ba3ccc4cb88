/*
 * Sends the uncheck-selected-loan analytics event through the tracking object and tags loan
 * compare as the page source.
 */
package o

import kotlinx.coroutines.CoroutineScope

class UncheckSelectedLoanTracker : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val pairs = arrayOf(Pair("page source", "loan compare"))
    AppUtils.analytics().moEngageFundingTracking
        .trackEvent("ld - uncheck selected loan - compare loans", pairs)
  }
}
