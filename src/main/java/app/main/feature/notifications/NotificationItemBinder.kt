package app.main.feature.notifications

import android.view.View
import android.widget.TextView
import app.notif.NotifPayloadResponse
import id.melsano.R
import id.melsano.ui.notifications.NotificationsActivity

/**
 * Binds one stored notification into an item_notifications row (written from NotificationsActivity,
 * its caller): its text in the screen's language, picked by the locale as the message screen picks
 * it (the primary, Indonesian text for "id", else the secondary) and its time.
 */
class NotificationItemBinder(private val activity: NotificationsActivity) : (NotifPayloadResponse, View, Int) -> Unit {
    override fun invoke(item: NotifPayloadResponse, view: View, position: Int) {
        val text = if (activity.locale().language == "id") item.content?.primary else item.content?.secondary
        view.findViewById<TextView>(R.id.tv_notif_desc).text = text?.description
        view.findViewById<TextView>(R.id.tv_notif_date).text = item.time
    }
}
