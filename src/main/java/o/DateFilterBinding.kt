package o

import android.widget.EditText
import android.widget.RadioButton
import app.ContainerLayout
import androidx.viewbinding.ViewBinding

/** The history's date filter sheet (dialog_date_filter): its three fields and the two mode choices. */
class DateFilterBinding(
    private val rootView: ContainerLayout,
    val fromEdit: EditText,
    val monthEdit: EditText,
    val toEdit: EditText,
    val fullDateRadio: RadioButton,
    val monthRadio: RadioButton
) : ViewBinding {
    override fun getRoot(): ContainerLayout = rootView
}
