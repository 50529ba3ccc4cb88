/*
 * Callable that dismisses the activity's message dialog, then stops its OTP timer.
 */
package o

public class OtpStopAction(private val activity:OtpActivity,):()->Unit{public override
    fun invoke(){activity.messageDialog.value.dismiss()
    activity.otpTimer.stop()}}
