package o

import android.app.Activity
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the RDL SMS-code screen (layout activity_otp_rdl) that its handlers use: the hidden code field the digit boxes hand focus to. */
class OtpBinding(val etOtp: EditText) : ViewBinding {
    override fun getRoot() = etOtp.rootView

    companion object {
        fun bind(activity: Activity) = OtpBinding(activity.findViewById(R.id.et_otp))
    }
}
