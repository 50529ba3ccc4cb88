package id.melsano.databinding

import android.view.View
import android.widget.TextView
import common.LoginHistoryResponse
import id.melsano.R
import id.melsano.core.utils.formatDate

/** A log-in history entry's row: its time, and the device and system it came from. */
class ViewholderActivityBinding(root: View) : ItemRowBinding<LoginHistoryResponse>(root) {
    override fun bind(item: LoginHistoryResponse) {
        root.findViewById<TextView>(R.id.tv_login_date).text = formatDate(item.loginDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss")
        root.findViewById<TextView>(R.id.tv_device).text = "${item.device.orEmpty()} - ${item.os.orEmpty()}"
    }
}
