/*
 * Shows the user's stored notifications in a list, or a different screen state when there is no
 * login token. The notification list is parsed lazily from a JSON string in the user preferences
 * with Gson and handed to a generic RecyclerView adapter that uses a diff callback plus separate
 * binder and click-listener classes. setupToolbar picks the ViewFlipper child and fills the
 * adapter, and initView attaches that same lazily created adapter to the RecyclerView, so either
 * method can create the adapter first.
 */
package id.melsano.ui.notifications

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import id.melsano.core.base.BaseActivity
import app.notif.NotifPayloadResponse
import com.google.gson.Gson
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import app.main.tracking.Tracker
import o.NotifListTypeToken
import app.main.feature.notifications.NotificationItemBinder
import app.main.feature.notifications.NotificationItemClickListener
import id.melsano.R

class NotificationsActivity : BaseActivity(R.layout.activity_notifications) {

    /** The notifications the push handler stored in the preferences, newest first. */
    val notificationList: List<NotifPayloadResponse> by lazy {
        // Parsed only on first access; orEmpty turns a null parse result into an empty list, so
        // the adapter never receives null.
        Gson().fromJson<List<NotifPayloadResponse>>(userPreference().userNotification, NotifListTypeToken().type).orEmpty()
    }

    private val notificationAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback<NotifPayloadResponse>(),
            R.layout.item_notifications,
            onBind = NotificationItemBinder(this),
            onItemClick = NotificationItemClickListener(this)
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.notification),
            R.drawable.ic_back_white
        )

        // An empty token shows child 1; any other token shows child 0.
        findViewById<android.widget.ViewFlipper>(R.id.view_flipper).displayedChild = if (userPreference().token == "") 1 else 0
        if (userPreference().token != "") {
            // Only reached with a non-empty token, so with no token the preference JSON is never
            // parsed.
            notificationAdapter.setData(notificationList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_notification).layoutManager = LinearLayoutManager(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_notification).adapter = notificationAdapter

        Tracker.trackNotificationPage()
    }
}
