package o

import id.melsano.core.utils.getFocus

public class OtpFocusAction11(private val binding:OtpBinding,private val activity:OtpActivity,):()->Unit{public override
    /**
     * Returns focus to the OTP input, handing the activity to getFocus.
     */
    fun invoke(){binding.etOtp.getFocus(activity)}}
