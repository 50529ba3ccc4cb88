/*
 * Holds the views of the manual top-up confirmation screen, all handed in already found, so the
 * binding only carries references. The amount input and the app bar come as nested bindings rather
 * than plain views.
 */
package o

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ContainerLayout

/** The views of activity_confirm_top_up, the manual top-up confirmation (bound by app.ConfirmTopUpActivity). */
class ConfirmTopUpBinding(
    private val rootView: LinearLayout,
    val appBar: AppBarBinding,
    val btnUpload: Button,
    val edtBankName: EditText,
    val edtTopupAmount: AmountInputBinding,
    val edtVa: EditText,
    val imvFileNameTopup: ImageView,
    val ivRemovePicture: ImageView,
    val ivShowPicture: ImageView,
    val layoutShowEvidence: ContainerLayout,
    val layoutTakeEvidence: LinearLayout,
    val textNominal: TextView,
    val textSourceBank: TextView,
    val textSourceVa: TextView,
    val textUploadEvidence: TextView,
    val tvError: TextView
) : ViewBinding {
    /**
     * Narrows the return type to the LinearLayout root.
     */
    override fun getRoot(): LinearLayout = rootView
}
