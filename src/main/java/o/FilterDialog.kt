package o

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import id.melsano.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The portfolio report's filter: the report of the current month ("month", mm/yyyy), handed to
 * the listener when the user confirms.
 */
class FilterDialog(context: Context, fragmentManager: FragmentManager?, private val listener: FilterDialogListener) :
    AlertDialog(context) {

    interface FilterDialogListener {
        fun downloadReport(filterType: String, filterValue: String)
    }

    init {
        val month = SimpleDateFormat("MM/yyyy", Locale.US).format(Date())
        setTitle(R.string.marketplace_downloadmutasi_title)
        setMessage(month)
        setButton(BUTTON_POSITIVE, context.getString(R.string.marketplace_downloadmutasi_ok)) { _, _ ->
            listener.downloadReport("month", month)
        }
    }
}
