/*
 * Holds the bank data screen's views, including the nested app bar, all passed to the constructor
 * already found.
 */
package o

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ContainerLayout
import com.google.android.material.textfield.TextInputLayout

/** The bank data screen's views, as o.BankDataActivity binds and reads them. */
class BankDataBinding(
    private val rootView: ContainerLayout,
    val accountName: TextView,
    val accountNumber: TextView,
    val appBar: AppBarBinding,
    val bankName: TextView,
    val btnChange: Button,
    val btnNext: Button,
    val btnVerif: Button,
    val etAccountName: EditText,
    val etAccountNumber: EditText,
    val etBankName: EditText,
    val fieldAccountNumber: TextInputLayout
) : ViewBinding {
    /**
     * No return type is declared, so it is inferred as ContainerLayout, and binding.root gives
     * callers the container's own type.
     */
    override fun getRoot() = rootView
}
