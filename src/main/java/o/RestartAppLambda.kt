package o

import android.content.Intent

/**
 * Function object - opens the dashboard and finishes all activities of the task
 */
class RestartAppLambda(private val activity: RdlRegistrationActivity) : () -> Unit {

    override fun invoke() {
        openDashboard()
    }

    private fun openDashboard() {
        activity.startActivity(Intent(activity, DashboardActivity::class.java))
        // Clears every activity in the task, so back cannot return to registration.
        activity.finishAffinity()
    }
}
