/*
 * Finds the phone verification screen's views in inflate and passes them to the constructor, which
 * only stores them. The six OTP boxes arrive as a single list, separately from the single etOtp
 * field.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the phone verification screen (layout activity_phone_verification). */
class ActivityPhoneVerificationBinding(
    private val rootView: View,
    val textDesc: TextView,
    val etOtp: EditText,
    val otpContainer: View,
    val otpBoxes: List<EditText>,
    val ivOtpStatus: ImageView,
    val btnVerify: Button,
    val btnResendOtp: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPhoneVerificationBinding {
            val view = inflater.inflate(R.layout.activity_phone_verification, null, false)
            // Order matters here: otpBoxes[0] is et_otp_1 and otpBoxes[5] is et_otp_6, so code
            // that walks the list goes box by box in this order.
            val boxes = listOf(R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6)
            // The arguments are positional and must follow the constructor's parameter order. The
            // box ids are mapped in list order, so the list keeps their sequence.
            return ActivityPhoneVerificationBinding(
                view, view.findViewById(R.id.text_desc), view.findViewById(R.id.et_otp), view.findViewById(R.id.otp_container),
                boxes.map { view.findViewById<EditText>(it) }, view.findViewById(R.id.iv_otp_status),
                view.findViewById(R.id.btn_verify), view.findViewById(R.id.btn_resend_otp),
            )
        }
    }
}
