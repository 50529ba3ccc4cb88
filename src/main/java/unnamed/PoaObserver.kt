package unnamed

import android.webkit.WebView
import android.widget.TextView
import id.melsano.R
import id.melsano.ui.poa.POAActivity

/** The power of attorney's page (0: its address, shown in the web view) or loan number (1). */
class PoaObserver(private val kind: Int, private val activity: POAActivity) : (String?) -> Unit {
    override fun invoke(value: String?) {
        when (kind) {
            0 -> value?.let { activity.findViewById<WebView>(R.id.wv_info).loadUrl(it) }
            1 -> activity.findViewById<TextView>(R.id.tv_loan_number).text = value.orEmpty()
        }
    }
}
