/*
 * When invoked, dismisses the activity's message dialog and then starts DestinationActivity from
 * that activity.
 */
package o

import android.content.Intent

private class OpenLoginLambda(
    private val activity: OnBoardingBaseActivity
) : Function0<Unit> {
    override fun invoke() = with(activity) {
        messageDialog.value.dismiss()
        startActivity(Intent(this@OpenLoginLambda.activity, DestinationActivity::class.java))
    }
}
