/*
 * Callable that passes the activity to getFocus on the binding's etOtp field.
 */
package o

import id.melsano.core.utils.getFocus

public class OtpFocusAction(private val binding:OtpBinding,private val activity:OtpActivity,):()->Unit{public override
    fun invoke(){binding.etOtp.getFocus(activity)}}
