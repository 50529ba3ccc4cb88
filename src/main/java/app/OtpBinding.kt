package app

import android.widget.EditText
import androidx.viewbinding.ViewBinding

/** The e-mail verification's code views that its focus handlers use: the hidden code field the digit boxes hand focus to. */
class OtpBinding(val etOtp: EditText) : ViewBinding {
    override fun getRoot() = etOtp.rootView
}
