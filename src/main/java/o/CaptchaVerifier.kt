/*
 * Starts a SafetyNet reCAPTCHA check for the given activity and sends its outcome to one of two
 * callbacks. The site key is built by passing a Base64-decoded value and two CaptchaKeyParts
 * pieces through DarkThemeKt helpers. The success callback is wrapped twice, first in the
 * verifyCaptcha object and then in a success listener adapter, while the failed callback goes
 * straight into a failure listener adapter.
 */
package o

import androidx.activity.ComponentActivity

import android.content.Context
import android.util.Base64
import com.google.android.gms.safetynet.SafetyNet
import id.melsano.utils.`CommonUtilsKt$verifyCaptcha$1`
import o.AndroidConfig
import o.ClipScrollableContainerKt
import o.DarkThemeKt

object CaptchaVerifier {
    @JvmStatic
    fun verify(
        host: ComponentActivity,
        success: AndroidConfig,
        failed: AndroidConfig,
    ) {
        val googleObj = SafetyNet.getClient(host as Context)
        val key = Base64.decode("", Base64.DEFAULT)
        val task = googleObj.verifyWithRecaptcha(
            DarkThemeKt.asBinder(
                DarkThemeKt.write(String(key, ClipScrollableContainerKt.asInterface), CaptchaKeyParts.first()),
                CaptchaKeyParts.second()
            )
        )
        val onSuccess = `CommonUtilsKt$verifyCaptcha$1`(success)
        task
            .addOnSuccessListener(SuccessListenerAdapter(onSuccess, 15))
            .addOnFailureListener(FailureListenerAdapter(failed, 20))
    }
}
