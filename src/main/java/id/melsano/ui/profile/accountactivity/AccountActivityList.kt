package id.melsano.ui.profile.accountactivity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import common.LoginHistoryResponse
import id.melsano.R

/** The log-in history list's item comparison (entries carry no id: one entry is one object). */
fun adapterHelper() = object : DiffUtil.ItemCallback<LoginHistoryResponse>() {
    override fun areItemsTheSame(oldItem: LoginHistoryResponse, newItem: LoginHistoryResponse) = oldItem === newItem
    override fun areContentsTheSame(oldItem: LoginHistoryResponse, newItem: LoginHistoryResponse) = oldItem === newItem
}

/** A tapped entry opens nothing further. */
class ActivityItemClickListener(activity: AccountActivityActivity) : (LoginHistoryResponse, Int, View) -> Unit {
    override fun invoke(item: LoginHistoryResponse, position: Int, view: View) {}
}

/** The loaded history replaces the placeholder rows. */
class ActivityObserver(private val activity: AccountActivityActivity) : Observer<List<LoginHistoryResponse>> {
    override fun onChanged(history: List<LoginHistoryResponse>) {
        activity.findViewById<RecyclerView>(R.id.rv_activity).adapter = activity.activityAdapter
        activity.activityAdapter.setData(history)
    }
}
