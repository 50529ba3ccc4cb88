package id.melsano.ui.notifications

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import id.melsano.core.base.BaseActivity
import app.main.common.utils.GeneralRecyclerViewAdapter
import app.main.feature.notifications.NotificationItemBinder
import app.main.feature.notifications.NotificationItemClickListener
import app.main.tracking.Tracker
import id.melsano.R

class NotificationsActivity : BaseActivity(R.layout.activity_notifications) {

    // Created on first access, so the binder and click listener receive this activity once it is
    // running.
    private val notificationAdapter by lazy {
        GeneralRecyclerViewAdapter(
            viewHelper(),
            R.layout.item_notifications,
            onBind = NotificationItemBinder(this),
            onItemClick = NotificationItemClickListener(this)
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
            findViewById<Toolbar>(R.id.app_bar) as Toolbar,
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.notification),
            R.drawable.ic_back_white
        )

        // Child 1 is shown when the stored token is empty, child 0 otherwise. The adapter is
        // filled only in the non-empty case, so a missing token leaves the list empty.
        findViewById<android.widget.ViewFlipper>(R.id.view_flipper).displayedChild = if (userPreference().getToken() == "") 1 else 0
        if (userPreference().getToken() != "") {
            notificationAdapter.setItems(notificationList)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_notification).layoutManager = LinearLayoutManager(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_notification).adapter = notificationAdapter

        // This runs on every initView call, so the page is tracked again each time the view is set
        // up.
        Tracker.trackNotificationPage()
    }
}
