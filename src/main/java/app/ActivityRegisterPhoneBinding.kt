/*
 * Gathers the registration phone step's three views in inflate and passes them, with the root, to
 * a constructor that only stores them.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the registration's phone-entry step (layout activity_register_phone). */
class ActivityRegisterPhoneBinding(
    private val rootView: View,
    val tvCodePhoneNumber: TextView,
    val edtPhoneNumber: EditText,
    val btnSubmit: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityRegisterPhoneBinding {
            val view = inflater.inflate(R.layout.activity_register_phone, null, false)
            // The arguments follow the constructor's order: the root, then the country-code text,
            // the phone-number field and the submit button.
            return ActivityRegisterPhoneBinding(
                view, view.findViewById(R.id.tv_code_phone_number), view.findViewById(R.id.edt_phone_number),
                view.findViewById(R.id.btn_submit),
            )
        }
    }
}
