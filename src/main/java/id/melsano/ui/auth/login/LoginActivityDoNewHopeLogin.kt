/*
 * Records a "submit login" event through the shared analytics tracker.
 */
package id.melsano.ui.auth.login

import app.AnalyticsManager

/**
 * Tracks the login submission.
 */
suspend fun LoginActivity.doNewHopeLogin() {
    AnalyticsManager.instance.moEngageTracking.trackEvent("submit login")
}
