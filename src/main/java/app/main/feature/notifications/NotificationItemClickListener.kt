package app.main.feature.notifications

import android.content.Intent
import android.view.View
import app.notif.NotifPayloadResponse
import id.melsano.core.utils.encodeJson
import id.melsano.ui.messages.MessageActivity
import id.melsano.ui.notifications.NotificationsActivity

/**
 * A tap on a notification row (written from NotificationsActivity, its caller): the notification
 * counts as opened (its isOpen flag), the stored list keeps that, and its message opens.
 */
class NotificationItemClickListener(private val activity: NotificationsActivity) : (NotifPayloadResponse, Int, View) -> Unit {
    override fun invoke(item: NotifPayloadResponse, position: Int, view: View) {
        item.isOpen = true
        activity.userPreference().userNotification = activity.notificationList.encodeJson()
        activity.startActivity(Intent(activity, MessageActivity::class.java).putExtra("notif_content", item))
    }
}
