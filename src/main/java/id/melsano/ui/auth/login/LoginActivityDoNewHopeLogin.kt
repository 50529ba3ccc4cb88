package id.melsano.ui.auth.login

import app.AppContainer

/**
 * Tracks the login submission.
 */
suspend fun LoginActivity.doNewHopeLogin() {
    // The body only records the "submit login" event and sends no request itself.
    AppContainer.getInstance().moEngageTracking.trackEvent("submit login")
}
