/*
 * Holds the BCA account validation screen's back icon, its two account fields and its submit
 * button, each looked up once from the root view when the binding is built.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** The BCA account validation's views, as ValidationBcaActivity and its handlers use them. */
class ValidationBcaBinding(private val rootView: View) : ViewBinding {
    val imvBack: ImageView = rootView.findViewById(R.id.imv_back)
    val etAccountName: EditText = rootView.findViewById(R.id.et_account_name)
    val etAccountNumber: EditText = rootView.findViewById(R.id.et_account_number)
    val btnSubmit: Button = rootView.findViewById(R.id.btn_submit)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Also callable from Java as a static method on the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ValidationBcaBinding(inflater.inflate(R.layout.activity_validation_bca, null, false))
    }
}
